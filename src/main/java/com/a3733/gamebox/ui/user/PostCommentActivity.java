/*
 * Holds only static launchers that open UpPostCommentActivity with a class id and a target id
 * under the extras "class_id" and "id".
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;

import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Entry points of the comment writer used by the game detail and dynamic screens; the writing and
 * posting is done by UpPostCommentActivity, which returns the posted content as its result.
 */
public class PostCommentActivity {

    /**
     * Game comments use class id 103, the writer's default. The writer reads the game's package
     * name from its "game" extra; it reads no rating, so myRating and canRate go no further.
     */
    public static void start(Activity activity, String gameId, String packageName, int myRating, boolean canRate) {
        Intent intent = new Intent(activity, UpPostCommentActivity.class);
        intent.putExtra("class_id", 103);
        intent.putExtra("id", gameId);
        BeanGame game = new BeanGame();
        game.setId(gameId);
        game.setPackageName(packageName);
        intent.putExtra("game", game);
        // Started for a result under GameDetailActivity.POST_COMMENT_REQUEST_CODE, so the caller's
        // onActivityResult must check that code to receive what was posted.
        activity.startActivityForResult(intent, GameDetailActivity.POST_COMMENT_REQUEST_CODE);
    }

    /** A comment on a dynamic; the class id comes from the caller. */
    public static void startFromDynamic(Activity activity, String dynamicId, String nickname, String classId) {
        Intent intent = new Intent(activity, UpPostCommentActivity.class);
        // classId must be a decimal integer string. Integer.parseInt throws NumberFormatException
        // on null or any other text, before the writer opens.
        intent.putExtra("class_id", Integer.parseInt(classId));
        intent.putExtra("id", dynamicId);
        // Started without a result, so nothing comes back to the caller after posting.
        activity.startActivity(intent);
    }
}
