/*
 * Edits the user's channel list in a dialog. The two lists passed as arguments are drawn as rows,
 * and each tap does one of three things: moves a channel between the lists, moves it one place up,
 * or jumps to it. Every edit sets changed and rebuilds both lists from scratch. When the dialog is
 * dismissed after an edit, the selected list and the id of the first added channel are posted on
 * the event bus. A tap on one of the user's own channels instead posts that channel's id and
 * closes.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.veldazo.cangnan.R;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 频道编辑: the user's channels (dataSelected), which can be moved up, removed, or tapped to go to
 * that channel, and the channels that may be added (dataUnSelected), added by a tap. When it
 * closes after a change, the new channels go back as a NewChannelEvent.
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment {
    /**
     * Read from the "dataSelected" argument and changed in place by move and moveUp. This same
     * list, in its edited order, is what onDismiss posts.
     */
    private ArrayList<Channel> selected;
    private ArrayList<Channel> unSelected;
    /**
     * Id of the first channel added in this session, or "" when there is none; "" is what lets the
     * next add set it. Example: adding A then B keeps A. Removing A again resets it to "", and B
     * is not recorded afterwards.
     */
    private String firstAddChannelId = "";
    /**
     * Set by every move or swap and cleared in onDismiss once the event is sent, so closing the
     * dialog without edits posts nothing.
     */
    private boolean changed;
    private LinearLayout selectedList;
    private LinearLayout unSelectedList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        selected = getArguments().getParcelableArrayList("dataSelected");
        unSelected = getArguments().getParcelableArrayList("dataUnSelected");
        View view = inflater.inflate(R.layout.commonpage_dialog_channel, container, false);
        selectedList = view.findViewById(R.id.channel_selected_list);
        unSelectedList = view.findViewById(R.id.channel_unselected_list);
        view.findViewById(R.id.channel_close).setOnClickListener(v -> dismiss());
        showChannels();
        return view;
    }

    /**
     * Both lists are rebuilt because a move changes both of them.
     */
    private void showChannels() {
        fill(selectedList, selected, true);
        fill(unSelectedList, unSelected, false);
    }

    /**
     * mine picks each row's behaviour. Selected rows show the up and remove buttons, and a tap on
     * the name jumps to the channel. The other rows hide those buttons and get a "+ " prefix, and
     * a tap adds the channel.
     */
    private void fill(LinearLayout list, ArrayList<Channel> channels, boolean mine) {
        // Old rows are cleared first, so a redraw never shows a channel twice.
        list.removeAllViews();
        for (Channel channel : channels) {
            View row = getLayoutInflater().inflate(R.layout.commonpage_item_channel, list, false);
            TextView name = row.findViewById(R.id.channel_name);
            name.setText(mine ? channel.getChannelName() : "+ " + channel.getChannelName());
            name.setOnClickListener(v -> {
                if (mine) {
                    // Only subscribers of this tag receive the id. The dialog then closes, and
                    // onDismiss still posts the full list if edits were made earlier.
                    EventBus.getDefault().post(channel.getChannelId(), "commonpage/haved_verpager_page_pass_channel_id");
                    dismiss();
                } else {
                    move(channel, unSelected, selected);
                }
            });
            row.findViewById(R.id.channel_up).setVisibility(mine ? View.VISIBLE : View.GONE);
            row.findViewById(R.id.channel_up).setOnClickListener(v -> moveUp(channel));
            row.findViewById(R.id.channel_remove).setVisibility(mine ? View.VISIBLE : View.GONE);
            row.findViewById(R.id.channel_remove).setOnClickListener(v -> move(channel, selected, unSelected));
            list.addView(row);
        }
    }

    /**
     * remove finds the channel by equals. The channel's selected flag is set from the direction of
     * the move, firstAddChannelId is kept up to date, and both lists are redrawn.
     */
    private void move(Channel channel, ArrayList<Channel> from, ArrayList<Channel> to) {
        from.remove(channel);
        to.add(channel);
        channel.setChannelSelect(to == selected);
        // The direction is found by reference comparison with selected. Only the first add of a
        // session is recorded, and removing that same channel clears it.
        if (to == selected && firstAddChannelId.isEmpty()) {
            firstAddChannelId = channel.getChannelId();
        } else if (to == unSelected && channel.getChannelId().equals(firstAddChannelId)) {
            firstAddChannelId = "";
        }
        changed = true;
        showChannels();
    }

    /**
     * Swaps the channel with the one before it. Example: [A,B,C] with moveUp(C) gives [A,C,B]. An
     * index of 0 (already first) or -1 (not found) leaves the list alone and sets no change flag.
     */
    private void moveUp(Channel channel) {
        int index = selected.indexOf(channel);
        if (index > 0) {
            Collections.swap(selected, index, index - 1);
            changed = true;
            showChannels();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (changed) {
            changed = false;
            // Sent after super.onDismiss, carrying the selected list in its edited order together
            // with the first added id.
            EventBus.getDefault().post(new NewChannelEvent(selected, firstAddChannelId), "commonpage/haved_verpager_page_pass_all_data");
        }
    }
}
