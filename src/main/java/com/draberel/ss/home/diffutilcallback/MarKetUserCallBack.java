/*
 * Compares two lists of Market.MemberInfo for DiffUtil, holding both lists by reference. As in the
 * item callback, areItemsTheSame accepts every pair, so rows pair up by position.
 * areContentsTheSame decides whether a row changed from username, create_time, re_username, phone,
 * mobile and team_nums. getChangePayload then packs only the differing fields into a Bundle, which
 * allows a partial rebind.
 */
package com.draberel.ss.home.diffutilcallback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.draberel.ss.home.bean.Market;

import java.util.ArrayList;

public class MarKetUserCallBack extends DiffUtil.Callback {

    private ArrayList<Market.MemberInfo> old_list;
    private ArrayList<Market.MemberInfo> new_list;

    public MarKetUserCallBack(ArrayList<Market.MemberInfo> old_list, ArrayList<Market.MemberInfo> new_list) {
        this.old_list = old_list;
        this.new_list = new_list;
    }

    @Override
    public int getOldListSize() {
        return old_list.size();
    }

    @Override
    public int getNewListSize() {
        return new_list.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        if(!old_list.get(oldItemPosition).getUsername().equals(new_list.get(newItemPosition).getUsername())){
            return false;
        }

        // An empty create_time on either side counts as a change even when both are empty, so such
        // a row is flagged changed on every diff.
        if(!TextUtils.isEmpty(old_list.get(oldItemPosition).getCreate_time())&& !TextUtils.isEmpty(new_list.get(newItemPosition).getCreate_time())){
            if(!old_list.get(oldItemPosition).getCreate_time().equals(new_list.get(newItemPosition).getCreate_time())){
                return false;
            }
        }else return false;

        if(!old_list.get(oldItemPosition).getRe_username().equals(new_list.get(newItemPosition).getRe_username())){
            return false;
        }

        if(!old_list.get(oldItemPosition).getPhone().equals(new_list.get(newItemPosition).getPhone())){
            return false;
        }

        // mobile is read as a field on the old item and through getMobile on the new one; it takes
        // part in this check but has no payload key below.
        if(!old_list.get(oldItemPosition).mobile.equals(new_list.get(newItemPosition).getMobile())){
            return false;
        }

        // putInt below shows team_nums is an int, so != compares values.
        if(old_list.get(oldItemPosition).getTeam_nums() != new_list.get(newItemPosition).getTeam_nums()){
            return false;
        }

        return true;
    }

    /**
     * DiffUtil only calls this after areContentsTheSame returned false, so a difference in logo or
     * id alone never reaches here. The binder must read the exact keys "user_name", "create_time",
     * "re_username", "phone", "logo", "id" and "team_nums".
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Market.MemberInfo oldItem = old_list.get(oldItemPosition);
        Market.MemberInfo newItem = new_list.get(newItemPosition);
        Bundle diff = new Bundle();
        if (!oldItem.getUsername().equals(newItem.getUsername())) {
            diff.putString("user_name", newItem.getUsername());
        }

        // When either side is empty, the key is written whatever the old value was, as "" if the
        // new one is empty, which lets the binder clear the field.
        if (!TextUtils.isEmpty(oldItem.getCreate_time())&& !TextUtils.isEmpty(newItem.getCreate_time())) {
            if(!oldItem.getCreate_time().equals(newItem.getCreate_time())){
                diff.putString("create_time", newItem.getCreate_time());
            }
        }else diff.putString("create_time", TextUtils.isEmpty(newItem.getCreate_time()) ? "" : newItem.getCreate_time());

        if (!oldItem.getRe_username().equals(newItem.getRe_username())) {
            diff.putString("re_username", newItem.getRe_username());
        }

        if (!oldItem.getPhone().equals(newItem.getPhone())) {
            diff.putString("phone", newItem.getPhone());
        }

        if (!oldItem.getLogo().equals(newItem.getLogo())) {
            diff.putString("logo", newItem.getLogo());
        }

        // putInt shows id is an int, so != compares values.
        if (oldItem.getId() != newItem.getId()) {
            diff.putInt("id", newItem.getId());
        }

        if (oldItem.getTeam_nums() != newItem.getTeam_nums()) {
            diff.putInt("team_nums", newItem.getTeam_nums());
        }
        // A null payload makes the adapter do a full rebind. For example, when only mobile
        // differs, areContentsTheSame returns false but no key is written, so this returns null.
        if (diff.size() == 0) {
            return null;
        }
        return diff;
    }
}
