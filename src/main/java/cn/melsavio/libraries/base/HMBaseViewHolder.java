/*
 * RecyclerView holder base whose subclasses fill their item view for an adapter position in bind.
 */
package cn.melsavio.libraries.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
