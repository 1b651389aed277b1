/*
 * Builds a bottom sheet that lists share targets in a four-column grid and reports the tapped
 * target to a listener supplied by the caller. The constructor sets the layout, sizes the window
 * and then wires the views, filling the grid with the default targets; setItems replaces that list
 * later. Taps reach the caller only after setOnShareClickListener has installed the internal
 * listener on the adapter, which dismisses the dialog and then passes on the position, view and
 * item. Each ShareItem derives its social-media constant from its ShareType in its constructor.
 */
package app.weather.dialog.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import com.dravovel.envmap.R;

/**
 * BottomDialog Style Share Dialog.
 */
public class ShareDialog extends BottomDialog {

    public RecyclerView recyclerView;
    public ShareAdapter adapter;
    public TextView cancelButton;
    public TextView titleView;



    /**
     * This field may stay null; a tap then only dismisses the dialog, provided
     * setOnShareClickListener has been called at all.
     */
    public ShareClickListener clickListener ;

    public ShareAdapter.ItemClickListener itemListener = new ShareAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position, View v, ShareItem item) {
            // The dialog is dismissed before the callback runs, so the caller's code runs with the
            // sheet already closing.
            dismiss();
            if (clickListener != null) {
                clickListener.onItemClick(position, v, item);
            }

        }
    };

    public ShareDialog(Context context) {
        super(context);
        final int layout = getLayoutId();
        // The content must be set first, because titleView and every lookup in initViews search
        // this layout and would return null before it.
        this.setContentView(layout);
        titleView = (TextView) findViewById(R.id.tv_share_tip);
        Window window = getWindow();
        // Full width, with the height wrapping the content; together with the bottom gravity set
        // by the parent class, this makes a sheet along the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    public final int getLayoutId() {
        return R.layout.bottom_share_dialog;
    }

    /**
     * Returns a new list on each call with seven entries in a fixed order, which the four-column
     * grid lays out as a row of 4 and a row of 3.
     */
    public static List<ShareItem> defaultShareItems() {
        final List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.share_qq, "QQ", ShareType.QQ));
        items.add(new ShareItem(R.drawable.share_qzone, "QQ空间", ShareType.QQZONE));
        items.add(new ShareItem(R.drawable.share_weibo, "新浪微博", ShareType.SINA));
        items.add(new ShareItem(R.drawable.share_wechat, "微信", ShareType.WX));
        items.add(new ShareItem(R.drawable.share_wechat_moments, "朋友圈", ShareType.WXP));
        items.add(new ShareItem(R.drawable.share_wechat_fav, "微信收藏", ShareType.WXFAV));
        items.add(new ShareItem(R.drawable.share_copy_link, "复制连接", ShareType.COPY));
        return items;
    }
    /**
     * Holds the same targets plus a REPORT entry before COPY, eight in all, which fill two
     * complete rows of four.
     */
    public static List<ShareItem> reportShareItems() {
        final List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.share_qq, "QQ", ShareType.QQ));
        items.add(new ShareItem(R.drawable.share_qzone, "QQ空间", ShareType.QQZONE));
        items.add(new ShareItem(R.drawable.share_weibo, "新浪微博", ShareType.SINA));
        items.add(new ShareItem(R.drawable.share_wechat, "微信", ShareType.WX));
        items.add(new ShareItem(R.drawable.share_wechat_moments, "朋友圈", ShareType.WXP));
        items.add(new ShareItem(R.drawable.share_wechat_fav, "微信收藏", ShareType.WXFAV));
        items.add(new ShareItem(R.drawable.share_report, "内容举报", ShareType.REPORT));
        items.add(new ShareItem(R.drawable.share_copy_link, "复制连接", ShareType.COPY));
        return items;
    }

    public final void initViews(){
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        recyclerView = ((RecyclerView) findViewById(R.id.recyclerView));
        // Four spans laid out vertically: position p goes to row p / 4 and column p % 4, so item 5
        // sits in row 1, column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
        adapter = new ShareAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The items are copied into the adapter's own list rather than the returned list being
        // kept.
        adapter.replaceItems(defaultShareItems());

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss, so any OnCancelListener set on the dialog is
                // also notified.
                cancel();
            }
        });
    }

    /**
     * The adapter gets its listener only here; until this runs, taps on items do nothing. Returns
     * this so calls can be chained.
     */
    public ShareDialog setOnShareClickListener(ShareClickListener clickListener1){
        adapter.setOnItemClickListener(itemListener);
        this.clickListener = clickListener1;
        return this;
    }

    public ShareDialog setItems(List<ShareItem> items){
        adapter.replaceItems(items);
        return this;
    }

    public interface ShareClickListener{
        public void onItemClick(int position, View v, ShareItem item);
    }

    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_share);
            iconView = (ImageView) itemView.findViewById(R.id.iv_share);
        }
    }

    public static class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {
        public Context context;
        public ItemClickListener itemClickListener;

        public List<ShareItem> items;

        public ShareAdapter(Context ctx) {
            this.context = ctx;
            items = new ArrayList<>();
        }

        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder();
        }

        public ShareViewHolder createHolder() {
            return new ShareViewHolder(View.inflate(context, R.layout.bottom_share_item, null));
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, int position) {
            holder.iconView.setImageResource(items.get(position).getIconRes());
            holder.titleView.setText(items.get(position).getLabel());

            // A new listener is attached on each bind, replacing the one left on a recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 when the holder no longer maps to an item, and
                    // such clicks are dropped; the index passed on is the position captured at
                    // bind time.
                    int pos = holder.getAdapterPosition();
                    if (itemClickListener != null && pos >= 0) {
                        itemClickListener.onItemClick(position, v, items.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears first and then copies, so passing this adapter's own list leaves it empty, and a
         * null list throws after the old items are already gone; notifyDataSetChanged then rebinds
         * every row.
         */
        public void replaceItems(List<ShareItem> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        public void setOnItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClick(int position, View v, ShareItem item);
        }
    }

    public static class ShareItem {
        public int iconRes;
        public String label;

        public ShareType type;
        /**
         * Stays null for COPY, REPORT and any other type that has no case in the constructor's
         * switch.
         */
        public SHARE_MEDIA media;

        public ShareItem() {
        }

        public ShareItem(int iconRes, String label, ShareType type) {
            this.iconRes = iconRes;
            this.label = label;
            this.type = type;
            // A null type throws NullPointerException here, as switching on a null enum does.
            switch (type){
                case QQ:
                    media = SHARE_MEDIA.QQ;
                    break;
                case QQZONE:
                    media = SHARE_MEDIA.QZONE;
                    break;
                case WX:
                    media = SHARE_MEDIA.WEIXIN;
                    break;
                case WXP:
                    media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case SINA:
                    media = SHARE_MEDIA.SINA;
                    break;
                case WXFAV:
                    media = SHARE_MEDIA.WEIXIN_FAVORITE;
                    break;
            }

        }

        public int getIconRes() {
            return iconRes;
        }

        public String getLabel() {
            return label;
        }

        public ShareType getType() {
            return type;
        }

        public SHARE_MEDIA getMedia() {
            return media;
        }
    }
}
