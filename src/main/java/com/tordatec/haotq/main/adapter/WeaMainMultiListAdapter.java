/*
 * Binds a mixed list of weather and news rows for a RecyclerView adapter built on
 * BaseMultiItemQuickAdapter, with load-more support. The constructor registers a layout for each
 * item view type. convert then sends each bound row, by its view type, to one private handler that
 * casts the item to its entity class and fills the row's views. Most weather handlers do nothing
 * until the entity reports ready, so a row keeps its earlier content until data arrives. Shared
 * helpers turn digits into drawables, load news images through Glide, attach left drawables to
 * text views, and open a styled detail dialog for Wea7 rows.
 */
package com.tordatec.haotq.main.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatec.haotq.R;
import com.tordatec.haotq.main.adapter.entity.BlankLineEntity;
import com.tordatec.haotq.main.adapter.entity.ConstantsEntityType;
import com.tordatec.haotq.main.adapter.entity.GGEntity;
import com.tordatec.haotq.main.adapter.entity.TitleLineEntity;
import com.tordatec.haotq.main.adapter.entity.Wea0Entity;
import com.tordatec.haotq.main.adapter.entity.Wea1Entity;
import com.tordatec.haotq.main.adapter.entity.Wea2Entity;
import com.tordatec.haotq.main.adapter.entity.Wea3Entity;
import com.tordatec.haotq.main.adapter.entity.Wea4Entity;
import com.tordatec.haotq.main.adapter.entity.Wea5Entity;
import com.tordatec.haotq.main.adapter.entity.Wea6Entity;
import com.tordatec.haotq.main.adapter.entity.Wea7Entity;
import com.tordatec.haotq.news_detail.NewsArticleActivity_VM;
import com.tordatec.haotq.utils.ListUtils;
import com.tordatec.haotq.utils.StringUtils;
import com.tordatec.haotq.view.LineChartViewDouble;
import com.tordatec.haotq.widget.RippleView;
import com.tordatec.news.adapter.entity.NewsMultiEntity;
import com.tordatec.news.api_bean.NewsUtils;
import com.tordatec.news.api_bean.bean.NewsInfo;
import com.flyco.labelview.LabelView;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import android.graphics.Bitmap;

public class WeaMainMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    @SuppressWarnings("ConstantConditions")
    public WeaMainMultiListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(NewsMultiEntity.ITEM_TYPE_NORMAL, R.layout.adapter_news_list);
        addItemType(NewsMultiEntity.ITEM_TYPE_PHOTO_SET, R.layout.adapter_news_photo_set);
        addItemType(ConstantsEntityType.ITEM_TYPE_GG, R.layout.item_express_ad);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea0, R.layout.wea0);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea1, R.layout.wea1);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea2, R.layout.wea2);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea3_1, R.layout.wea3);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea3_2, R.layout.wea3);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea3_3, R.layout.wea3);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_1, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_2, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_3, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_4, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_5, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea4_6, R.layout.wea4);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea5, R.layout.wea5);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_1, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_2, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_3, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_4, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_5, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea6_6, R.layout.wea6);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_1, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_2, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_3, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_4, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_5, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_6, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_7, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_Wea7_8, R.layout.wea7);
        addItemType(ConstantsEntityType.ITEM_TYPE_TitleLine, R.layout.titleline);
        addItemType(ConstantsEntityType.ITEM_TYPE_BlankLine, R.layout.blankline);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case NewsMultiEntity.ITEM_TYPE_NORMAL:
                _handleNewsNormal(holder, ((NewsMultiEntity) item).getNewsBean());
                break;
            case NewsMultiEntity.ITEM_TYPE_PHOTO_SET:
                _handleNewsPhotoSet(holder, ((NewsMultiEntity) item).getNewsBean());
                break;
            case ConstantsEntityType.ITEM_TYPE_GG:
                _handleGG(holder, ((GGEntity) item).getAdView());
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea0:
                _handleWea0(holder, (Wea0Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea1:
                _handleWea1(holder, (Wea1Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea2:
                _handleWea2(holder, (Wea2Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea3_1:
            case ConstantsEntityType.ITEM_TYPE_Wea3_2:
            case ConstantsEntityType.ITEM_TYPE_Wea3_3:
                _handleWea3(holder, (Wea3Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea4_1:
            case ConstantsEntityType.ITEM_TYPE_Wea4_2:
            case ConstantsEntityType.ITEM_TYPE_Wea4_3:
            case ConstantsEntityType.ITEM_TYPE_Wea4_4:
            case ConstantsEntityType.ITEM_TYPE_Wea4_5:
            case ConstantsEntityType.ITEM_TYPE_Wea4_6:
                _handleWea4(holder, (Wea4Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea5:
                _handleWea5(holder, (Wea5Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea6_1:
            case ConstantsEntityType.ITEM_TYPE_Wea6_2:
            case ConstantsEntityType.ITEM_TYPE_Wea6_3:
            case ConstantsEntityType.ITEM_TYPE_Wea6_4:
            case ConstantsEntityType.ITEM_TYPE_Wea6_5:
            case ConstantsEntityType.ITEM_TYPE_Wea6_6:
                _handleWea6(holder, (Wea6Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_Wea7_1:
            case ConstantsEntityType.ITEM_TYPE_Wea7_2:
            case ConstantsEntityType.ITEM_TYPE_Wea7_3:
            case ConstantsEntityType.ITEM_TYPE_Wea7_4:
            case ConstantsEntityType.ITEM_TYPE_Wea7_5:
            case ConstantsEntityType.ITEM_TYPE_Wea7_6:
            case ConstantsEntityType.ITEM_TYPE_Wea7_7:
            case ConstantsEntityType.ITEM_TYPE_Wea7_8:
                _handleWea7(holder, (Wea7Entity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_TitleLine:
                _handleTitleLine(holder, (TitleLineEntity) item);
                break;
            case ConstantsEntityType.ITEM_TYPE_BlankLine:
                _handleBlankLine(holder, (BlankLineEntity) item);
                break;
            default:
                break;
        }
    }

    private void _handleBlankLine(BaseViewHolder helper, BlankLineEntity blankLineEntity) {

        // A blank line that is not ready keeps whatever text the recycled view already had.
        if (!blankLineEntity.getReady()) {
            return;
        }

        // The entity's getColor value goes through setText, so it is shown as the view's text.
        helper.setText(R.id.blankline, blankLineEntity.getColor());
    }

    /**
     * Places one externally created ad view into the row's container and renders it. Rebinding the
     * same ad to the same row is a no-op, which avoids detaching and re-rendering it on every
     * scroll.
     */
    private void _handleGG(BaseViewHolder helper, NativeExpressADView adView) {
        final ViewGroup container = helper.getView(R.id.express_ad_container);
        // Only the first child is compared, because this method always leaves the container
        // holding exactly the one ad view.
        if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
            return;
        }

        // A recycled container may still hold a different row's ad, so it is emptied before the
        // new one goes in.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // An Android view can have only one parent, and addView throws if the ad is still attached
        // to another row's container. So it is detached first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
        adView.render();
    }

    private void _handleNewsNormal(BaseViewHolder helper, final NewsInfo item) {
        // Passing a null image source makes previewImage show the placeholder instead of leaving a
        // recycled image.
        previewImage(helper.getView(R.id.iv_icon), item.getImgsrc());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, StringUtils.clipNewsSource(item.getSource()));
        helper.setText(R.id.tv_time, item.getPtime());

        // Special items get the visible label and, in the click handler below, do not open the
        // article screen. Other items hide the label so a recycled row does not keep it.
        if (NewsUtils.isNewsSpecial(item.getSkipType())) {
            LabelView labelView = helper.getView(R.id.label_view);
            labelView.setVisibility(View.VISIBLE);
            labelView.setText("专题");
        } else {
            helper.setVisible(R.id.label_view, false);
        }
        ((RippleView) helper.getView(R.id.item_ripple)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The special check is evaluated again when the ripple finishes, using the same
                // item captured at bind time.
                if (!NewsUtils.isNewsSpecial(item.getSkipType())) {
                    NewsArticleActivity_VM.launch(getContext(), item.getPostid());
                }
            }
        });
    }

    private void _handleNewsPhotoSet(BaseViewHolder helper, NewsInfo item) {
        ImageView[] imageViews = new ImageView[3];
        imageViews[0] = helper.getView(R.id.iv_icon_1);
        imageViews[1] = helper.getView(R.id.iv_icon_2);
        imageViews[2] = helper.getView(R.id.iv_icon_3);

        // Both extra image slots are hidden first, because a recycled row may have shown them for
        // a previous item with more images.
        helper.setVisible(R.id.iv_icon_2, false);
        helper.setVisible(R.id.iv_icon_3, false);

        previewImage(imageViews[0], item.getImgsrc());
        if (!ListUtils.isEmpty(item.getImgextra())) {
            // At most two extras fill slots 2 and 3. With one extra image only iv_icon_2 is shown;
            // with five, min(2, 5) = 2 and both slots are used. The main image always uses slot 1.
            for (int i = 0; i < Math.min(2, item.getImgextra().size()); i++) {
                imageViews[i + 1].setVisibility(View.VISIBLE);
                previewImage(imageViews[i + 1], item.getImgextra().get(i).getImgsrc());
            }
        }

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, StringUtils.clipNewsSource(item.getSource()));
        helper.setText(R.id.tv_time, item.getPtime());

        ((RippleView) helper.getView(R.id.item_ripple)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
            }
        });
    }

    private void _handleTitleLine(BaseViewHolder helper, TitleLineEntity titleLineEntity) {

        // Like the blank line, an unready title leaves the previous text in place.
        if (!titleLineEntity.getReady()) {
            return;
        }

        helper.setText(R.id.titleline, titleLineEntity.getTitle());
    }

    private void _handleWea0(BaseViewHolder helper, Wea0Entity wea0Entity) {

        // The first text is set before the ready check, so it appears even while the rest of the
        // row is still waiting for data.
        helper.setText(R.id.wea0a, wea0Entity.getWea0A());

        if (!wea0Entity.getReady()) {
            return;
        }

        helper.setText(R.id.wea0b, wea0Entity.getWea0B());
    }

    private void _handleWea1(BaseViewHolder helper, Wea1Entity wea1Entity) {

        if (!wea1Entity.getReady()) {
            return;
        }

        // Each of the three values becomes a digit or minus-sign drawable via getTemImageResID. A
        // value outside 0..10 yields resource id 0.
        helper.setImageResource(R.id.wea1a, getTemImageResID(wea1Entity.getWea1A()));
        helper.setImageResource(R.id.wea1b, getTemImageResID(wea1Entity.getWea1B()));
        helper.setImageResource(R.id.wea1c, getTemImageResID(wea1Entity.getWea1C()));

        // Hours 0 to 17 use the day text and 18 to 23 use the night text. For example, 17:59 shows
        // day and 18:00 shows night. The clock is read at bind time, so the text only switches
        // when the row is rebound.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 18) {
            helper.setText(R.id.wea1d, wea1Entity.getWea1D_Day());
        } else {
            helper.setText(R.id.wea1d, wea1Entity.getWea1D_Night());
        }

        TextView wea1_2a = helper.getView(R.id.wea1_2a);
        // The left drawable is set first and the text after it on the same TextView. The drawable
        // survives setText, so the row shows both.
        setImage(wea1_2a, wea1Entity.getWea1_2A());
        helper.setText(R.id.wea1_2a, wea1Entity.getWea1_2B());
        helper.setText(R.id.wea1_2c, wea1Entity.getWea1_2D());

        TextView wea1_2e = helper.getView(R.id.wea1_2e);
        setImage(wea1_2e, wea1Entity.getWea1_2E());
        helper.setText(R.id.wea1_2e, wea1Entity.getWea1_2F());
    }

    private void _handleWea2(BaseViewHolder helper, Wea2Entity wea2Entity) {

    }

    private void _handleWea3(BaseViewHolder helper, Wea3Entity wea3Entity) {

        if (!wea3Entity.getReady()) {
            return;
        }

        helper.setText(R.id.wea3a, wea3Entity.getWea3A());
        helper.setText(R.id.wea3e, wea3Entity.getWea3E());
        helper.setText(R.id.wea3f, wea3Entity.getWea3F());
        helper.setText(R.id.wea3g, wea3Entity.getWea3G());

        // HOUR_OF_DAY is 0..23, so the three branches cover every hour. 0 to 5 picks B, 6 to 17
        // picks C, and 18 to 23 picks D; for example, 05:30 shows B and 06:00 shows C.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (hour >= 0 && hour < 6) {
            helper.setImageResource(R.id.wea3b, wea3Entity.getWea3B());
        } else if (hour >= 6 && hour < 18) {
            helper.setImageResource(R.id.wea3b, wea3Entity.getWea3C());
        } else {
            helper.setImageResource(R.id.wea3b, wea3Entity.getWea3D());
        }
    }

    private void _handleWea4(BaseViewHolder helper, Wea4Entity wea4Entity) {

        if (!wea4Entity.getReady()) {
            return;
        }

        helper.setText(R.id.wea4a, wea4Entity.getWea4A());
        helper.setText(R.id.wea4b, wea4Entity.getWea4B());
        helper.setImageResource(R.id.wea4c, wea4Entity.getWea4C());
        helper.setText(R.id.wea4d, wea4Entity.getWea4D());
    }

    private void _handleWea5(BaseViewHolder helper, Wea5Entity wea5Entity) {

        if (!wea5Entity.getReady()) {
            return;
        }

        // The chart is taken from the item view directly because it is a custom view that needs
        // its two arrays set, not a text or image field.
        LineChartViewDouble lineChartViewDouble = helper.itemView.findViewById(R.id.wea5);

        // The chart receives six day values (A to F) and six night values (G to L). invalidate
        // then forces a redraw with the new series, since a recycled chart may still be showing
        // old data.
        lineChartViewDouble.setTempDay(new int[]{
                wea5Entity.getWea5A(),
                wea5Entity.getWea5B(),
                wea5Entity.getWea5C(),
                wea5Entity.getWea5D(),
                wea5Entity.getWea5E(),
                wea5Entity.getWea5F()
        });

        lineChartViewDouble.setTempNight(new int[]{
                wea5Entity.getWea5G(),
                wea5Entity.getWea5H(),
                wea5Entity.getWea5I(),
                wea5Entity.getWea5J(),
                wea5Entity.getWea5K(),
                wea5Entity.getWea5L()
        });

        lineChartViewDouble.invalidate();
    }

    private void _handleWea6(BaseViewHolder helper, Wea6Entity wea6Entity) {

        if (!wea6Entity.getReady()) {
            return;
        }

        helper.setText(R.id.wea6a, wea6Entity.getWea6A());
        helper.setImageResource(R.id.wea6b, wea6Entity.getWea6B());
        helper.setText(R.id.wea6c, wea6Entity.getWea6C());
        helper.setText(R.id.wea6d, wea6Entity.getWea6D());
    }

    private void _handleWea7(final BaseViewHolder helper, final Wea7Entity wea7Entity) {

        if (!wea7Entity.getReady()) {
            return;
        }

        helper.setImageResource(R.id.wea7a, wea7Entity.getWea7A());
        helper.setText(R.id.wea7b, wea7Entity.getWea7B());
        helper.setText(R.id.wea7c, wea7Entity.getWea7C());

        // The listener is set on the whole row and captures this entity, so each rebind replaces
        // any listener left by a previous item. The dialog title is B with a fixed suffix, and the
        // message is D.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToDetailInterface(wea7Entity.getWea7B() + "指数详情", wea7Entity.getWea7D());
            }
        });
    }

    /**
     * Maps 0 to 9 to the matching digit drawable and 10 to the minus-sign drawable. Any other
     * value, such as -3 or 11, returns 0, which means no resource. The list is rebuilt on every
     * call and its order must match those indices.
     */
    private int getTemImageResID(int temInt) {

        final List<Integer> temIntList = new ArrayList<>();
        temIntList.add(R.drawable.number_0);
        temIntList.add(R.drawable.number_1);
        temIntList.add(R.drawable.number_2);
        temIntList.add(R.drawable.number_3);
        temIntList.add(R.drawable.number_4);
        temIntList.add(R.drawable.number_5);
        temIntList.add(R.drawable.number_6);
        temIntList.add(R.drawable.number_7);
        temIntList.add(R.drawable.number_8);
        temIntList.add(R.drawable.number_9);
        temIntList.add(R.drawable.ic_minus);

        if (temInt > -1 && temInt < 11)
            return temIntList.get(temInt);

        return 0;
    }

    private void previewImage(ImageView imageView, String imgsrc) {
        // A null source shows the placeholder instead of a recycled row's image.
        if (imgsrc == null) {
            Glide.with(getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_zzm);
            return;
        }
        // The memory cache is skipped while the disk cache keeps both source and transformed data.
        // The same placeholder doubles as the error image, so failed loads look like the null
        // case.
        final RequestOptions option = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_zzm)
                .placeholder(R.mipmap.icon_zzm);

        RequestBuilder<Bitmap> builder = Glide.with(getContext())
                .asBitmap()
                .load(imgsrc)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.mipmap.icon_zzm)
                .apply(option);
        // Glide first loads a version at 0.2 of the target size and shows it until the full bitmap
        // is ready.
        builder.thumbnail(0.2f);
        builder.into(imageView);
    }

    /**
     * A resId of 0 means no icon, and the TextView is left unchanged. setCompoundDrawables uses
     * the drawable's own bounds, so the bounds are set to its minimum size first; without them the
     * drawable would not appear.
     */
    private void setImage(TextView textView, int resId) {
        if (resId != 0) {
            final Drawable drawable = getContext().getResources().getDrawable(resId);
            if (null != drawable) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    private void skipToDetailInterface(String wea7B, String wea7D) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(wea7B)
                .setMessage(wea7D)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // getButton only returns the button after show() has built the dialog's views, so styling
        // has to follow show.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(20);
        try {
            // Style the dialog title through the internal AlertController
            Field field = AlertDialog.class.getDeclaredField("mAlert");
            field.setAccessible(true);
            Object obj = field.get(dialog);
            field = obj.getClass().getDeclaredField("mTitleView");
            field.setAccessible(true);
            TextView tvTitle = (TextView) field.get(obj);
            tvTitle.setTextColor(Color.BLUE);
            tvTitle.setTextSize(30);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

}
