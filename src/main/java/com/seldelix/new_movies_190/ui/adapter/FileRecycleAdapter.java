/*
 * Binds a list of File objects to rows in one of two layouts, chosen for the whole list by the
 * viewType field rather than per item. The full layout wires five click targets (row, share, swipe
 * handle, rename, delete) to listeners that are set separately, while the simple layout only
 * forwards row clicks. Each handler looks up the row's current position when clicked, not the
 * position it was bound at, and ignores clicks on rows no longer tied to an item. Row clicks that
 * throw are caught and reported with a short toast instead of crashing.
 */
package com.seldelix.new_movies_190.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.seldelix.new_movies_190.databinding.ItemFileBinding;
import com.seldelix.new_movies_190.databinding.ItemFileSimpleBinding;
import com.seldelix.new_movies_190.utils.DocumentUtils;

import java.io.File;

public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {

    /**
     * These are the values returned by getItemViewType and matched in onCreateViewHolder:
     * VIEWTYPE_DEFAULT selects the full item layout with swipe actions, and VIEWTYPE_SIMPLE
     * selects the plain one.
     */
    public static final int VIEWTYPE_DEFAULT = 1;
    public static final int VIEWTYPE_SIMPLE = 2;
    /**
     * Any of these listeners may stay null. Each handler checks for null at click time, so a
     * listener set after rows are bound still takes effect.
     */
    private OnItemDeleteClickListener<File> onItemDeleteClickListener;
    private OnItemReNameClickListener<File> onItemReNameClickListener;
    private OnItemShareClickListener<File> onItemShareClickListener;
    private OnItemSwipeClickListener<File> onItemSwipeClickListener;

    private int viewType = VIEWTYPE_DEFAULT;
    private String searchStr;
    private String[] filterFormat;

    public FileRecycleAdapter(Context context) {
        super(context);
        filterFormat = DocumentUtils.ALL_FORMAT;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one layout. For example, after
        // setViewType(VIEWTYPE_SIMPLE), each row created from then on is built from
        // ItemFileSimpleBinding.
        return viewType;
    }


    public void setOnItemDeleteClickListener(OnItemDeleteClickListener<File> listener) {
        this.onItemDeleteClickListener = listener;
    }

    public interface OnItemDeleteClickListener<T> {
        void onItemDeleteClick(View view, int position, T t);
    }

    public void setOnItemReNameClickListener(OnItemReNameClickListener<File> listener) {
        this.onItemReNameClickListener = listener;
    }

    public interface OnItemReNameClickListener<T> {
        void onItemReNameClick(View view, int position, T t);
    }

    public void setOnItemShareClickListener(OnItemShareClickListener<File> listener) {
        this.onItemShareClickListener = listener;
    }

    public interface OnItemShareClickListener<T> {
        void onItemShareClick(View view, int position, T t);
    }

    public void setOnItemSwipeClickListener(OnItemSwipeClickListener<File> listener) {
        this.onItemSwipeClickListener = listener;
    }

    public interface OnItemSwipeClickListener<T> {
        void onItemSwipeClick(View view, int position, T t);
    }

    public void setViewType(int viewType) {
        // Only stores the value and triggers no refresh here, so rows already shown keep their old
        // layout until the list is refreshed by the caller.
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The item is read once at the bind-time position and is used only for setFile. The click
        // handlers below fetch it again, because the row may have moved by the time it is tapped.
        File file = getItem(position);
        if (holder instanceof FileViewHolder) {
            FileViewHolder viewHolder = ((FileViewHolder) holder);
            // Listeners are attached anew on every bind, replacing those from the previous item
            // this recycled holder showed.
            viewHolder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is what RecyclerView reports when the holder is no longer tied to
                    // an adapter item, such as during a removal. The click is dropped rather than
                    // looking up the wrong item.
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Any exception thrown by the item click listener is caught here, so the
                        // user sees a short toast and the stack trace is printed instead of the
                        // app crashing.
                        try {
                            onItemClickListener.onItemClick(view, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });

            viewHolder.getViewDataBinding().ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemShareClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemShareClickListener.onItemShareClick(view, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });

            viewHolder.getViewDataBinding().ivSwipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe listener is notified first. The layout is toggled afterwards
                    // whether or not a listener is set.
                    if (onItemSwipeClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemSwipeClickListener.onItemSwipeClick(view, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                    // toggle the swipe layout
                    if (viewHolder.getViewDataBinding().layoutSwipe.isOpen()) {
                        viewHolder.getViewDataBinding().layoutSwipe.close(true);
                    } else {
                        viewHolder.getViewDataBinding().layoutSwipe.open(true);
                    }
                }
            });

            viewHolder.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemReNameClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemReNameClickListener.onItemReNameClick(view, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            viewHolder.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same stale-position guard as the other actions, but reads the
                    // position through getAdapterPosition.
                    if (onItemDeleteClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemDeleteClickListener.onItemDeleteClick(view, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                    }
                }
            });

            // Hands the file to the data-binding layout, which fills the row's views from it.
            viewHolder.getViewDataBinding().setFile(file);
        } else if (holder instanceof FileSimpleViewholder) {
            FileSimpleViewholder viewholder = ((FileSimpleViewholder) holder);
            // The simple layout has no action buttons, so the whole row view is the only click
            // target. It keeps the same position guard and exception handling as the full layout.
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        try {
                            onItemClickListener.onItemClick(view, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            viewholder.getViewDataBinding().setFile(file);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the adapter-wide value from getItemViewType. Inflating with attachToRoot set
        // to false lets RecyclerView add the view itself.
        if (viewType == VIEWTYPE_DEFAULT) {
            return new FileViewHolder(ItemFileBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_SIMPLE) {
            return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater, parent, false));
        }
        return null;
    }


    /**
     * Holder for the full layout. Its typed binding exposes the row, share, swipe, rename and
     * delete views used in onBindViewHolder.
     */
    static class FileViewHolder extends BaseViewHolder<ItemFileBinding> {
        public FileViewHolder(ItemFileBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }


    /**
     * Holder for the simple layout, whose binding is only given the file and a row click.
     */
    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding> {
        public FileSimpleViewholder(ItemFileSimpleBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}
