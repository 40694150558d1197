// Stand-in for EasyNavigation 2.x: a small working replacement written from this app's callers.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.next.easynavigation.constant.Anim;

import java.util.List;

/**
 * A content area on top that shows one fragment at a time (add/show/hide) and a bottom row of
 * tabs (icon + title). Each tab view has the title as content description; clicking it selects it.
 */
public class EasyNavigationBar extends LinearLayout {

    private String[] titleItems;
    private int[] selectIconItems;
    private int[] normalIconItems;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private int iconSize = 20;
    private int normalTextColor;
    private int selectTextColor;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    private Anim anim;
    private FrameLayout content;
    private ImageView[] icons;
    private TextView[] titles;
    private boolean[] added;
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Icon size in dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Fragments are switched in place (no pager), so there is nothing to scroll. */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabs = new LinearLayout(getContext());
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int n = titleItems.length;
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, getResources().getDisplayMetrics());
        int pad = size / 4;
        icons = new ImageView[n];
        titles = new TextView[n];
        added = new boolean[n];
        current = -1;
        for (int i = 0; i < n; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setContentDescription(titleItems[i]);
            icons[i] = new ImageView(getContext());
            icons[i].setScaleType(scaleType);
            tab.addView(icons[i], new LayoutParams(size, size));
            titles[i] = new TextView(getContext());
            titles[i].setText(titleItems[i]);
            titles[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(titles[i]);
            final int index = i;
            tab.setOnClickListener(v -> select(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
        return this;
    }

    private void select(int index) {
        if (index == current) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragmentList.get(current));
        }
        if (added[index]) {
            transaction.show(fragmentList.get(index));
        } else {
            transaction.add(content.getId(), fragmentList.get(index));
            added[index] = true;
        }
        transaction.commit();
        current = index;
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(i == index ? selectIconItems[i] : normalIconItems[i]);
            titles[i].setTextColor(i == index ? selectTextColor : normalTextColor);
        }
        if (anim == Anim.ZoomIn) {
            Animation zoom = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoom.setDuration(300);
            icons[index].startAnimation(zoom);
        }
    }
}
