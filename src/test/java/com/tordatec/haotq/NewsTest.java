/*
 * Tests the news and article view models against the running API server. NewsViewModel pages
 * through one channel until its list LiveData becomes null. Every post id must arrive once, in
 * order, with the first page also filling the ad LiveData. NewsArticleViewModel loads an article
 * body with its image placeholders replaced, and it must clear the loading flag whether the load
 * succeeds or fails.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.haotq.main.NewsViewModel;
import com.tordatec.haotq.news_detail.NewsArticleViewModel;
import com.tordatec.news.adapter.entity.NewsMultiEntity;
import com.tordatec.news.api_bean.RetrofitService_News;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.ApiServer;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static final String CHANNEL = "T1348648517839";

    @Before
    public void startServer() throws Exception {
        ApiServer.start(RuntimeEnvironment.getApplication());
    }

    private static List<MultiItemEntity> nextPage(NewsViewModel viewModel, boolean first) {
        // The list is reset to an empty list first, so the wait can tell a new result from the
        // last page. A new result is either a non-empty page or null for the end.
        viewModel.newsList_LiveData.setValue(new ArrayList<>());
        viewModel.getNewsData(first);
        Device.idleUntil(() -> viewModel.newsList_LiveData.getValue() == null
                || !viewModel.newsList_LiveData.getValue().isEmpty(), 5000);
        return viewModel.newsList_LiveData.getValue();
    }

    @Test
    public void pagesComeInOrderWithoutRepeatsThenNull() {
        NewsViewModel viewModel = new NewsViewModel();
        viewModel.setData(CHANNEL);
        List<MultiItemEntity> first = nextPage(viewModel, true);
        // The first page has PAGE_SIZE rows. The ad LiveData holds the post with id CHANNEL +
        // "_0", which the loop below also expects first.
        assertEquals(RetrofitService_News.PAGE_SIZE, first.size());
        assertEquals(CHANNEL + "_0", viewModel.newsAd_LiveData.getValue().getPostid());
        assertFalse(viewModel.newsAd_LiveData.getValue().getAds().isEmpty());
        // items with extra images are photo-set rows
        assertEquals(NewsMultiEntity.ITEM_TYPE_PHOTO_SET, first.get(2).getItemType());
        assertEquals(NewsMultiEntity.ITEM_TYPE_NORMAL, first.get(1).getItemType());

        Set<String> seen = new HashSet<>();
        List<MultiItemEntity> page = first;
        int index = 0;
        while (page != null) {
            for (MultiItemEntity row : page) {
                String postid = ((NewsMultiEntity) row).getNewsBean().getPostid();
                // Post ids must run CHANNEL_0, CHANNEL_1 and so on across pages with no gap.
                // seen.add fails on any repeat.
                assertEquals(CHANNEL + "_" + index++, postid);
                assertTrue(seen.add(postid));
            }
            page = nextPage(viewModel, false);
        }
        // Once a page comes back null, every post in the channel has been seen and the list stays
        // null.
        assertEquals(ApiServer.CHANNEL_SIZE, seen.size());
        assertNull(viewModel.newsList_LiveData.getValue());
    }

    @Test
    public void articleBodyHasItsImagesInPlace() {
        NewsArticleViewModel viewModel = new NewsArticleViewModel();
        viewModel.getData(CHANNEL + "_3");
        Device.idleUntil(() -> viewModel.newsDetailBean_LiveData.getValue() != null, 5000);
        String body = viewModel.newsDetailBean_LiveData.getValue().getBody();
        // No "<!--IMG#" placeholder may remain. The first image must follow the first paragraph,
        // and image _1 must come after "第二段".
        assertFalse(body.contains("<!--IMG#"));
        int first = body.indexOf("<img src=\"http://127.0.0.1:");
        assertTrue(body, first > body.indexOf("</p>"));
        assertTrue(body.indexOf(CHANNEL + "_3_1.png") > body.indexOf("第二段"));
        assertFalse(viewModel.isLoading_LiveData.getValue());
    }

    @Test
    public void failedArticleEndsTheLoading() {
        NewsArticleViewModel viewModel = new NewsArticleViewModel();
        // An unknown post id still ends with the loading flag set to false, and the detail stays
        // null.
        viewModel.getData("无此文");
        Device.idleUntil(() -> Boolean.FALSE.equals(viewModel.isLoading_LiveData.getValue()), 3000);
        assertNull(viewModel.newsDetailBean_LiveData.getValue());
    }
}
