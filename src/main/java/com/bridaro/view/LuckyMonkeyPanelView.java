/*
 * Lays up to eight prize views on the ring of a three-column grid and moves one highlight a cell
 * per run of step, posted on this view's own handler. startGame() starts the steps at
 * DEFAULT_SPEED, and they speed up after the first full lap. After stopSpin() the steps slow back
 * down and end on the chosen cell, clearing gameRunning.
 */
package com.bridaro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.LuckyPanelItem;

/**
 * @Description 抽奖面板：奖品item围成一圈，转动时依次高亮，停在抽中的那个上
 */
public class LuckyMonkeyPanelView extends GridLayout {

    /**
     * Ring cells as {row, column}, clockwise from the top left; the centre is left for the draw
     * button laid over the panel.
     */
    public static final int[][] CELLS = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}};
    /**
     * Delays in milliseconds between steps; a lower value spins faster.
     */
    public static final int DEFAULT_SPEED = 150;
    public static final int MIN_SPEED = 50;

    public final List<LuckyMonkeyPanelItemView> itemViews = new ArrayList<>();
    /**
     * The lit position in itemViews. It is kept across spins, so a new spin starts where the last
     * one stopped; init resets it to 0.
     */
    public int currentIndex;
    public int stepCount;
    public int stayIndex;
    public int speed = DEFAULT_SPEED;
    public boolean gameRunning;
    public boolean tryToStop;

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /**
     * One item view per prize, in ring order; prizes past the eighth get no cell.
     */
    public void init(List<LuckyPanelItem> items) {
        removeAllViews();
        itemViews.clear();
        currentIndex = 0;
        // Stops at whichever is shorter: five prizes fill the first five ring cells and leave the
        // rest empty.
        for (int i = 0; i < items.size() && i < CELLS.length; i++) {
            LuckyMonkeyPanelItemView itemView = new LuckyMonkeyPanelItemView(getContext());
            itemView.setData(items.get(i));
            // spec(row) and spec(column) pin the view to that exact cell, so insertion order does
            // not decide its position.
            addView(itemView, new LayoutParams(spec(CELLS[i][0]), spec(CELLS[i][1])));
            itemViews.add(itemView);
        }
    }

    public boolean isGameRunning() {
        return gameRunning;
    }

    public void startGame() {
        // With no items there is nothing to light, so the spin never starts and gameRunning stays
        // false.
        if (itemViews.isEmpty())
            return;
        gameRunning = true;
        tryToStop = false;
        stepCount = 0;
        speed = DEFAULT_SPEED;
        postDelayed(step, speed);
    }

    /**
     * The light slows back to the start speed, then stops when it reaches the cell at index.
     */
    public void stopSpin(int index) {
        // index must be a position in itemViews, since the stop test compares it with
        // currentIndex.
        stayIndex = index;
        tryToStop = true;
    }

    // 高亮移到下一格：第一圈后加速，要停时减速
    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The old cell is cleared before the highlight moves, so only one cell is lit at a
            // time.
            itemViews.get(currentIndex).setFocus(false);
            currentIndex = (currentIndex + 1) % itemViews.size();
            itemViews.get(currentIndex).setFocus(true);
            stepCount++;
            if (tryToStop) {
                // Each step adds 10 ms up to 150. From MIN_SPEED 50 that takes ten steps, and
                // after that the light stops the first time it lands on stayIndex.
                speed = Math.min(speed + 10, DEFAULT_SPEED);
                if (speed == DEFAULT_SPEED && currentIndex == stayIndex) {
                    gameRunning = false;
                    return;
                }
            } else if (stepCount > itemViews.size()) {
                speed = Math.max(speed - 10, MIN_SPEED);
            }
            // Reposting schedules the next step; the return above is the only way the chain ends.
            postDelayed(this, speed);
        }
    };
}
