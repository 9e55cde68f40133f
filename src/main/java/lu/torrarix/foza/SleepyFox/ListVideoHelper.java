/*
 * bind attaches a listener that stops playback when the row holding the active player leaves the
 * window. onListShown starts the first row's player as if the user had tapped it. Both find the
 * player in a row by the videoPlayer id. Only one player is current at a time, as
 * JCVideoPlayerManager reports it.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

/**
 * The videos of a game list: the playing one is stopped when its row leaves the screen, and the
 * first row's video starts again when the list is shown, where auto-play is allowed.
 */
public class ListVideoHelper {

    public static void bind(Activity activity, RecyclerView recyclerView) {
        // Only detach events matter. An attached row is left alone.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
                // A fullscreen player is left playing when its row scrolls away. A row whose
                // player is not the current one does not stop anything.
                if (current != null && current.currentScreen != JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN
                        && current == view.findViewById(R.id.videoPlayer)) {
                    // This stops every player, not only the one in the detached row.
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });
    }

    public static void onListShown(Activity activity, RecyclerView recyclerView) {
        // An empty list, or a network setting that forbids auto-play, starts nothing.
        if (recyclerView.getChildCount() == 0 || !NetworkUtil.isAutoPlayAllowed(activity)) {
            return;
        }
        // Child 0 is the topmost row attached right now, not necessarily item 0 of the adapter.
        View player = recyclerView.getChildAt(0).findViewById(R.id.videoPlayer);
        // Only a visible player that has not started is clicked, so a player that is already
        // playing or paused is not restarted.
        if (player instanceof JCVideoPlayer && player.getVisibility() == View.VISIBLE
                && ((JCVideoPlayer) player).currentState == JCVideoPlayer.CURRENT_STATE_NORMAL) {
            ((JCVideoPlayer) player).startButton.performClick();
        }
    }
}
