package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.FragmentActivity;
import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StoryActivity;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * One row a page entry, showing its title. A tap opens the entry: a chapter of the "adhyay" page in
 * the category reader, any other entry in the story reader.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public final QuescatActivity activity;
    public final ArrayList<CategoryItem> items;
    public final int screenWidth;
    public final String pageName;

    public ItemAdapter(QuescatActivity activity, ArrayList<CategoryItem> items, int screenWidth, String pageName) {
        this.activity = activity;
        this.items = items;
        this.screenWidth = screenWidth;
        this.pageName = pageName;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView titleView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);
        // Rows are a sixth of the screen width high, e.g. 180 px on a 1080-pixel screen.
        titleView.getLayoutParams().height = screenWidth / 6;
        return new ItemViewHolder(titleView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).title);
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void open(int position) {
        activity.playSound("click.mp3");
        CategoryItem item = items.get(position);
        Intent intent;
        if (pageName.equals("adhyay")) {
            intent = new Intent(activity, FragmentActivity.class);
            intent.putExtra("categoryname", item.title);
        } else {
            // The story page lists the story items in the order StoryActivity walks them.
            intent = new Intent(activity, StoryActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("thumbnail", item.imageName);
            intent.putExtra("description", item.description);
            intent.putExtra("pagename", pageName);
            intent.putExtra("categoryname", item.title);
        }
        activity.startActivity(intent);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public ItemViewHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }
}
