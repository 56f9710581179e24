package prehome;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.tordatec.preactivity.R;

/**
 * A banner page: the image of a drawable id (-1, a missing drawable, shows none).
 */
public class BannerImageHolder extends Holder<Integer> {

    public ImageView imageView;

    public BannerImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner);
    }

    @Override
    public void updateUI(Integer data) {
        if (data > 0) {
            imageView.setImageResource(data);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
