/*
 * Shows a paged list of gift cards for one category, with a header banner of hot cards that is
 * filled from the first page's response. Each load calls getCardListByGame with the next page
 * number. Page 1 also rebuilds the banner from the hot data, or hides the hot section when there
 * is none. Every successful page adds its list to the adapter and advances the page counter. A
 * user-changed event on the RxBus only sets needRefresh, and banner turning follows the fragment's
 * shown state. The header, banner and hot-gift views are set by BtnCardListFragment_ViewBinding
 * and set back to null by its unbind, so the callbacks check them for null first.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.viewpager.transforms.ZoomOutSlideTransformer;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.roundimage.RoundImageView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.Holder;
import lu.torrarix.foza.SleepyFox.HolderCreator;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.OnItemClickListener;

public class BtnCardListFragment extends BaseRecyclerFragment {

    /**
     * Opened in initViews and disposed in onDestroyView.
     */
    public Disposable subscription;

    @BindColor(R.color.colorPrimaryDark)
    int colorPrimaryDark;
    @BindColor(R.color.colorControlActivated)
    int colorControlActivated;

    @BindView(R.id.header)
    RecyclerViewHeader header;

    /**
     * The element type matches the hot list handed to setPages in loadGifts.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner<BeanCard> convenientBanner;

    @BindView(R.id.layoutHotGift)
    View layoutHotGift;

    @BindView(R.id.tvHotGiftTitle)
    TextView tvHotGiftTitle;

    public GameGiftAdapter adapter;

    /**
     * Taken from the "id" argument and passed as the second argument of every getCardListByGame
     * call.
     */
    public String categoryId;

    /**
     * Kept so the page-change listener can look up the title for the selected position. It is
     * replaced on each page-1 load that has a non-empty hot list.
     */
    private List<BeanCard> hotCards;

    public static BtnCardListFragment newInstance(String id) {
        BtnCardListFragment fragment = new BtnCardListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_gift;
    }

    @Override
    public void init2() {
        categoryId = getArguments().getString("id");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameGiftAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The banner is configured once here with a zoom transformer, two offscreen pages and a
        // margin; loadGifts only replaces its pages.
        convenientBanner.setPageTransformer(new ZoomOutSlideTransformer(0.9f, 0.9f, 2))
                .setOffscreenPageLimit(2)
                .setPageMargin(15.0f);

        header.attachTo(recyclerView);

        // Both stay hidden until a successful response; a response with null data leaves them
        // hidden.
        header.setVisibility(View.GONE);
        layoutHotGift.setVisibility(View.GONE);

        // A user change only sets needRefresh; nothing is reloaded from this consumer.
        subscription = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent event) throws Exception {
                        needRefresh = true;
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean hiddenByFragmentVisibility) {
        super.onShownChanged(shown, hiddenByFragmentVisibility);
        // Passes visibility on to the banner. The null check covers calls made before binding or
        // after unbind.
        if (convenientBanner != null) {
            convenientBanner.onShownChanged(shown);
        }
    }

    @Override
    public void onLoadMore() {
        // pageSize is the next page number, advanced after each successful load.
        loadGifts(pageSize);
    }

    @Override
    public void onRefresh() {
        // Page 1 also rebuilds the hot banner, so a refresh picks up new hot cards.
        pageSize = 1;
        loadGifts(pageSize);
    }

    /**
     * Requests one page of cards for categoryId and routes the result to the header, the banner
     * and the adapter. Failures and null data go to recyclerView.onNg without advancing pageSize,
     * so a retry asks for the same page.
     */
    public final void loadGifts(int currentPage) {
        GameBoxApi.getInstance().
                getCardListByGame(null, categoryId, currentPage, activity, new HttpCallback<JBeanCardList>() {
                    @Override
                    public void onSuccess(JBeanCardList jBeanGiftList) {
                        JBeanCardList.DataBean data = jBeanGiftList.getData();
                        // Reported as a failure using the server's own code and message.
                        if (data == null) {
                            recyclerView.onNg(jBeanGiftList.getCode(), jBeanGiftList.getMsg());
                            return;
                        }

                        if (header != null) {
                            header.setVisibility(View.VISIBLE);
                        }

                        // The banner is rebuilt only on page 1, so loading more pages keeps the
                        // current banner and title.
                        if (currentPage == 1) {
                            final List<BeanCard> hotList = data.getHotData();
                            if (hotList != null && !hotList.isEmpty()) {
                                hotCards = hotList;
                                if (layoutHotGift != null) {
                                    layoutHotGift.setVisibility(View.VISIBLE);
                                }
                                if (convenientBanner != null) {
                                    // The banner height is set from the first hot card's scale.
                                    // Pages turn every 5000 ms, and tapping a page opens that
                                    // card's detail screen by id.
                                    convenientBanner
                                            .setHeight(activity, hotList.get(0).getScale())
                                            .setPages(new HolderCreator<BeanCard>() {
                                                @Override
                                                public CardBannerHolder createHolder() {
                                                    return new CardBannerHolder();
                                                }
                                            }, hotList)
                                            .startTurning(5000L)
                                            .setOnItemClickListener(new OnItemClickListener<BeanCard>() {
                                                @Override
                                                public void onItemClick(int position, BeanCard card) {
                                                    GameGiftDetailActivity.start(activity, card.getId());
                                                }
                                            })
                                            .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                @Override
                                                public void onPageSelected(int position) {
                                                    if (tvHotGiftTitle != null) {
                                                        tvHotGiftTitle.setText(hotCards.get(position).getTitle());
                                                    }
                                                }

                                                @Override
                                                public void onPageScrollStateChanged(int state) {
                                                }

                                                @Override
                                                public void onPageScrolled(int position,
                                                                           float positionOffset, int positionOffsetPixels) {
                                                }
                                            });
                                }
                            } else {
                                // A page 1 with no hot cards hides the section, so hot cards from
                                // an earlier refresh do not stay visible.
                                if (layoutHotGift != null) {
                                    layoutHotGift.setVisibility(View.GONE);
                                }
                            }
                        }

                        List<BeanCard> list = data.getList();
                        // The flag is true only for page 1, marking this batch as the start of a
                        // fresh list.
                        adapter.addItems(list, currentPage == 1);

                        // Runs only after a non-null data object, so after page 1 succeeds the
                        // next onLoadMore asks for page 2.
                        pageSize++;
                        // A null or empty list from the server ends paging.
                        recyclerView.onOk(list != null && list.size() > 0, jBeanGiftList.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Builds one banner page as a rounded, center-cropped image that fills the page, and loads its
     * picture from the card's titlepic.
     */
    public class CardBannerHolder implements Holder<BeanCard> {

        public RoundImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new RoundImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setRadius(6);
            return imageView;
        }

        @Override
        public void onBind(Context context, int position, BeanCard data) {
            // A null card leaves the image as it was.
            if (data == null) {
                return;
            }
            ImageLoader.load(activity, data.getTitlepic(), imageView);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before the base teardown, which stops needRefresh being set by user events once
        // the view is gone.
        RxBus.dispose(subscription);
        super.onDestroyView();
    }
}
