/*
 * Combines five CategoryLayout rows (class, type, theme, size, order) into a filter panel that
 * switches between the full rows and a one-line summary. A user selection in any row sets
 * userChanged and is passed to the matching CategoryPanelListener method. The checkX methods
 * select in code, so the row stays silent, but they still set userChanged. updateTitle() rebuilds
 * the summary from the current selections, but only once userChanged is true. It runs on
 * showSimple() and whenever the panel is made visible. ButterKnife binds the views through
 * CategoryPanel_ViewBinding when initViews() runs in each constructor.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class CategoryPanel extends FrameLayout {

    /**
     * 面板外观
     */
    @BindView(R.id.layoutFilterResult)
    RelativeLayout layoutFilterResult;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * 面板
     */
    @BindView(R.id.layoutCate)
    RelativeLayout layoutCate;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.cateClass)
    CategoryLayout cateClass;
    @BindView(R.id.cateType)
    CategoryLayout cateType;
    @BindView(R.id.cateTheme)
    CategoryLayout cateTheme;
    @BindView(R.id.cateSize)
    CategoryLayout cateSize;
    @BindView(R.id.cateOrder)
    CategoryLayout cateOrder;

    /**
     * Set by any row callback or checkX call and never cleared; until it is set, updateTitle()
     * leaves tvTitle as inflated.
     */
    private boolean userChanged;

    private CategoryPanelListener panelListener;

    public CategoryPanel(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setClickable(true); // 防止穿透
        // With this as the root, inflate attaches the layout to the panel and returns the panel
        // itself, so binding searches for views under this.
        View view = View.inflate(getContext(), R.layout.layout_category_panel, this);
        ButterKnife.bind(this, view);

        cateClass.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle idTitle) {
                userChanged = true;
                if (panelListener != null) {
                    panelListener.onClassChanged(CategoryPanel.this, idTitle);
                }
            }
        });

        cateType.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle idTitle) {
                userChanged = true;
                if (panelListener != null) {
                    panelListener.onCateChanged(CategoryPanel.this, idTitle);
                }
            }
        });

        cateTheme.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle idTitle) {
                userChanged = true;
                if (panelListener != null) {
                    panelListener.onThemeChanged(CategoryPanel.this, idTitle);
                }
            }
        });

        cateSize.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle idTitle) {
                userChanged = true;
                if (panelListener != null) {
                    panelListener.onSizeChanged(CategoryPanel.this, idTitle);
                }
            }
        });

        cateOrder.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle idTitle) {
                userChanged = true;
                if (panelListener != null) {
                    panelListener.onOrderChanged(CategoryPanel.this, idTitle);
                }
            }
        });
    }

    /**
     * Joins the selected titles with a middle dot, in the order class, type, theme, order, size.
     * Class, type and theme are skipped when their id is "0", order is added whenever something is
     * checked, and size is skipped when its title contains "全部". Example: type {id "5", title
     * "A"}, theme id "0", order "B" and size "全部" give "A·B". A separator is added only when sb is
     * already non-empty, so there is never a leading dot.
     */
    private void updateTitle() {
        if (userChanged) {
            StringBuilder sb = new StringBuilder();
            BeanIdTitle cc = cateClass.getCheckIdTitle();
            if (cc != null && !"0".equals(cc.getId())) {
                sb.append(cc.getTitle());
            }

            cc = cateType.getCheckIdTitle();
            if (cc != null && !"0".equals(cc.getId())) {
                if (sb.length() != 0)
                    sb.append("\u00b7");
                sb.append(cc.getTitle());
            }

            cc = cateTheme.getCheckIdTitle();
            if (cc != null && !"0".equals(cc.getId())) {
                if (sb.length() != 0)
                    sb.append("\u00b7");
                sb.append(cc.getTitle());
            }

            cc = cateOrder.getCheckIdTitle();
            if (cc != null) {
                if (sb.length() != 0)
                    sb.append("\u00b7");
                sb.append(cc.getTitle());
            }

            // 根据不同的配置类型拼接标题
            cc = cateSize.getCheckIdTitle();
            if (cc != null && !cc.getTitle().contains("全部")) {
                if (sb.length() != 0)
                    sb.append("\u00b7");
                sb.append(cc.getTitle());
            }
            tvTitle.setText(sb.toString());
        }
    }

    /**
     * Selects the item in the type row. The row suppresses its listener, so panelListener is not
     * told, but userChanged is set so the next summary includes the item.
     */
    public void checkCate(BeanIdTitle idTitle) {
        userChanged = true;
        cateType.check(idTitle);
    }

    public void checkClass(BeanIdTitle idTitle) {
        userChanged = true;
        cateClass.check(idTitle);
    }

    public void checkOrder(BeanIdTitle idTitle) {
        userChanged = true;
        cateOrder.check(idTitle);
    }

    public void checkSize(BeanIdTitle idTitle) {
        userChanged = true;
        cateSize.check(idTitle);
    }

    public void checkTheme(BeanIdTitle idTitle) {
        userChanged = true;
        cateTheme.check(idTitle);
    }

    /**
     * Each list goes to its row, and a null or empty list hides that row. The size row is hidden
     * after its init(), which would otherwise make it visible again. tvSize becomes INVISIBLE,
     * keeping its space, when there is no size list.
     */
    public void init(List<BeanIdTitle> classList, List<BeanIdTitle> cateList, List<BeanIdTitle> themeList, List<BeanIdTitle> sizeList, List<BeanIdTitle> orderList) {
        cateClass.init(classList);
        cateType.init(cateList);
        cateTheme.init(themeList);
        cateSize.init(sizeList);
        cateOrder.init(orderList);
        cateSize.setVisibility(GONE);

        // 隐藏筛选大小
        if (sizeList == null || sizeList.isEmpty()) {
            tvSize.setVisibility(INVISIBLE);
        }
    }

    /**
     * Clicks arrive here from CategoryPanel_ViewBinding already debounced, and
     * ClickGuard.isFastClick() adds a second check. The summary bar expands the panel; tvSize only
     * notifies the listener.
     */
    @OnClick({R.id.layoutFilterResult, R.id.tvSize})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tvSize: {
                if (panelListener != null) {
                    panelListener.onSizeClick(this);
                }
                break;
            }
            case R.id.layoutFilterResult:
                showFull();
                break;
        }
    }

    public void setCategoryPanelListener(CategoryPanelListener l) {
        this.panelListener = l;
    }

    public interface CategoryPanelListener {

        // 分类变化
        void onCateChanged(CategoryPanel panel, BeanIdTitle idTitle);
        void onClassChanged(CategoryPanel panel, BeanIdTitle idTitle);
        void onThemeChanged(CategoryPanel panel, BeanIdTitle idTitle);

        // 点击搜索大小
        void onSizeClick(CategoryPanel panel);
        // 搜索指定大小变化
        void onSizeChanged(CategoryPanel panel, BeanIdTitle idTitle);
        void onOrderChanged(CategoryPanel panel, BeanIdTitle idTitle);

    }

    public void setSizeText(String sizeText) {
        tvSize.setText(sizeText);
    }

    /**
     * Refreshes the summary each time the panel is set VISIBLE, after the superclass has applied
     * the change.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            updateTitle();
        }
    }

    /**
     * Acts only from the summary state: it hides the summary bar and shows the rows.
     */
    public void showFull() {
        if (layoutFilterResult.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(GONE);
            layoutCate.setVisibility(VISIBLE);
        }
    }

    /**
     * Acts only from the full state: it shows the summary bar, hides the rows and rebuilds the
     * title.
     */
    public void showSimple() {
        if (layoutCate.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(VISIBLE);
            layoutCate.setVisibility(GONE);
            updateTitle();
        }
    }

}
