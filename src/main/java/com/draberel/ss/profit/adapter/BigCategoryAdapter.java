/*
 * Shows category groups as rows, each with a group name and a grid of its child category names.
 * The ViewHolder, filled through ButterKnife, is kept in the row tag so recycled rows skip the
 * view lookups. getView builds a new ArrayAdapter of child names for the grid on every bind. A
 * grid tap is forwarded to the listener set through setButtonItemClickListener as the group
 * position and the child position.
 */
package com.draberel.ss.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.profit.bean.Classifys;
import com.draberel.ss.widgets.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目分组，每组下面是可点击的子类目
 */
public class BigCategoryAdapter extends BaseAdapter {
    Context mContext;
    List<Classifys> list;
    LayoutInflater inflater;
    ButtonItemClickListener buttonItemClickListener;

    public BigCategoryAdapter(Context context, List<Classifys> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setButtonItemClickListener(ButtonItemClickListener buttonItemClickListener) {
        this.buttonItemClickListener = buttonItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root's layout_width and layout_height from the XML are not
            // turned into layout params; the list applies its own defaults instead.
            convertView = inflater.inflate(R.layout.category_group_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored on the row so the else branch can get it back; every recycled
            // row was created in this branch and so carries one.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        // Child names are copied into a new list on every bind, so the grid always matches this
        // group's current children; a group with no children gives an empty grid.
        List<String> names = new ArrayList<>();
        for (Classifys.Item item : list.get(position).getList()) {
            names.add(item.getName());
        }
        holder.gvItems.setAdapter(new ArrayAdapter<>(mContext, R.layout.category_child_item, names));
        // Replaced on every bind because the grid belongs to a recycled row. position is captured
        // final, so tapping the third child of group 1 reports (1, 2).
        holder.gvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                buttonItemClickListener.onButtonItemClickListener(position, childPosition);
            }
        });
        return convertView;
    }

    /**
     * The fields are package-private because the binding class writes them directly when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.gv_items)
        MyGridView gvItems;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ButtonItemClickListener {
        void onButtonItemClickListener(int groupPosition, int childPosition);
    }
}
