/*
 * Extends the gift detail with a link to one more gift. start passes the card id, the sub-account
 * id and the other card. initView2 lets the parent read the ids before reading the other card.
 * init lets the parent build the page, then shows the other card's title and opens its detail on
 * tap.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;

/**
 * The gift detail opened from a game's gift list: the same detail and claim, with the list's next
 * gift offered at the bottom.
 */
public class CwbGameGiftDetailActivity extends GameGiftDetailActivity {

    public BeanCard otherCard;

    public static void start(Context context, String cardId, String xhId, BeanCard otherCard) {
        Intent intent = new Intent(context, CwbGameGiftDetailActivity.class);
        intent.putExtra("card_id", cardId);
        intent.putExtra("xh_id", xhId);
        intent.putExtra("other_card", otherCard);
        context.startActivity(intent);
    }

    @Override
    public void initView2() {
        super.initView2();
        // super runs first so the parent's cardId and xhId are set; init compares against cardId.
        otherCard = (BeanCard) getIntent().getSerializableExtra("other_card");
    }

    @Override
    public void init() {
        super.init();
        // The next gift is offered only when it is another one than this.
        if (otherCard == null || otherCard.getId() == null || otherCard.getId().equals(cardId)) {
            return;
        }
        TextView tvOtherCard = findViewById(R.id.tvOtherCard);
        tvOtherCard.setVisibility(View.VISIBLE);
        tvOtherCard.setText(otherCard.getTitle());
        tvOtherCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the plain GameGiftDetailActivity with the same sub-account, so that screen
                // offers no further gift.
                GameGiftDetailActivity.start(activity, otherCard.getId(), xhId);
            }
        });
    }
}
