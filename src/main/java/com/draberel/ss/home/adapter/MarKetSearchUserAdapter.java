/*
 * Shows a list of member records as RecyclerView rows, each with a Glide-loaded avatar and level
 * badge plus name, referrer, team size and registration time lines. The adapter keeps its own copy
 * of the records, filled by the constructor and replaced by setUserList. It captures the Context
 * when a holder is created so that binding can hand it to Glide. A full bind draws every field
 * from the record, while a bind carrying a Bundle payload updates only the keys present in it. Row
 * clicks pass the member id, as a string, to the registered listener if there is one.
 */
package com.draberel.ss.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.utlis.ContactService;

import java.util.ArrayList;
import java.util.List;

public class MarKetSearchUserAdapter extends RecyclerView.Adapter<MarKetSearchUserAdapter.ViewHolder> {

    /**
     * Looks up the row's child views once per inflated item, so binding does not repeat the
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView head;
        private final TextView name;
        private final ImageView level;
        private final TextView text0,text1,text2;
        private final ImageView call;

        public ViewHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.head_image);
            name = (TextView) itemView.findViewById(R.id.user_name);
            level = (ImageView) itemView.findViewById(R.id.user_level);
            text0 = (TextView) itemView.findViewById(R.id.text_0);
            text1 = (TextView) itemView.findViewById(R.id.text_1);
            text2 = (TextView) itemView.findViewById(R.id.text_2);
            call = (ImageView) itemView.findViewById(R.id.call);
        }
    }
    /**
     * Set in onCreateViewHolder, so it is null until RecyclerView has created at least one holder;
     * binding and callContact both rely on it.
     */
    private Context context;
    /**
     * The adapter's own list: the constructor and setUserList copy elements into it, so later
     * changes to the caller's list do not show here.
     */
    private ArrayList<Market.MemberInfo> userList = new ArrayList<>();
    private OnMarKetUserClickListener onMarKetUserClickListener;
    public void setOnMarKetUserClickListener(OnMarKetUserClickListener onMarKetUserClickListener)
    {
        this.onMarKetUserClickListener = onMarKetUserClickListener;
    }
    /**
     * Copies the given list's elements; a null list would throw.
     */
    public MarKetSearchUserAdapter(ArrayList<Market.MemberInfo> list)
    {
        userList.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the parent's context for the later Glide calls and for the Activity cast in
        // callContact.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_search_user_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Market.MemberInfo info = userList.get(position);
        // A null logo shows the fallback image and a failed load shows the error image.
        Glide.with(context).load(info.getLogo()).error(R.mipmap.wtfk_touxiang).fallback(R.mipmap.wtfk_touxiang).into(holder.head);
        // Loads the resource id returned by getUserLevel rather than a URL.
        Glide.with(context).load(getUserLevel(info)).into(holder.level);
        holder.name.setText(info.getUsername());
        holder.text0.setText("推荐人:"+info.getRe_username());
        holder.text1.setText("团队人数: "+info.getTeam_nums()+" 人");
        holder.text2.setText("注册时间:"+info.getCreate_time());
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the id becomes a string by concatenation with "".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMarKetUserClickListener!=null)onMarKetUserClickListener.onUserClick(""+info.getId());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payload, falls back to the full bind.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        } else {
            // Only the first payload Bundle is read; each key present updates just its matching
            // view, unknown keys are ignored, and the level badge is not refreshed on this path.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "user_name":
                        holder.name.setText(bundle.getString(key));
                        break;
                    case "re_username":
                        holder.text0.setText("推荐人:"+bundle.getString(key));
                        break;
                    case "team_nums":
                        holder.text1.setText("团队人数: "+bundle.get(key)+" 人");
                        break;
                    case "create_time":
                        holder.text2.setText("注册时间:"+bundle.getString(key));
                        break;
                    case "logo":
                        Glide.with(context).load(bundle.getString(key)).error(R.mipmap.wtfk_touxiang).fallback(R.mipmap.wtfk_touxiang).into(holder.head);
                        break;
                    case "id":
                        // Replaces the click listener so that it reports the id from the bundle
                        // instead of the one captured at the last full bind.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(onMarKetUserClickListener!=null)onMarKetUserClickListener.onUserClick(""+bundle.get(key));
                            }
                        });
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Casts the stored context to Activity, so the adapter's parent context must be an Activity.
     */
    private void callContact(String phone) {
        //打开拨号
        ContactService.call((Activity)context, phone);
    }

    /**
     * Returns the internal list itself, so changes made through it affect the adapter without any
     * notify call.
     */
    public ArrayList<Market.MemberInfo> getUserList() {
        return userList;
    }

    /**
     * Copies the elements into the existing list and does not notify RecyclerView, so the caller
     * must.
     */
    public void setUserList(ArrayList<Market.MemberInfo> userList) {
        this.userList.clear();
        this.userList.addAll(userList);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }
    /**
     * Maps level and level_status to a badge resource id: level 0 picks label 0, 1 or 2 by
     * level_status, and levels 1 to 4 map to labels 3 to 6 (level 2 gives label_4). Anything else,
     * including level 0 with another status, gives the transparenct colour.
     */
    private int getUserLevel(Market.MemberInfo info){
        switch (info.getLevel()){
            case 0:
                if(info.getLevel_status()==0)return R.mipmap.icon_mine_user_label_0;
                else if(info.getLevel_status()==1)return R.mipmap.icon_mine_user_label_1;
                else if (info.getLevel_status()==2)return R.mipmap.icon_mine_user_label_2;
                else return R.color.transparenct;
            case 1:
                return R.mipmap.icon_mine_user_label_3;
            case 2:
                return R.mipmap.icon_mine_user_label_4;
            case 3:
                return R.mipmap.icon_mine_user_label_5;
            case 4:
                return R.mipmap.icon_mine_user_label_6;
            default:
                return R.color.transparenct;
        }
    }
    /**
     * Receives the clicked member's id as a string.
     */
    public interface OnMarKetUserClickListener{
        void onUserClick(String userId);
    }
}
