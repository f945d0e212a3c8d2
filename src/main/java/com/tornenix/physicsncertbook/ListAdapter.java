/*
 * Adapts a list of User rows to the listwiw layout for a ListView. getView reuses the recycled
 * view when the list passes one and inflates a new row only when it is null, then fills the
 * picture, title and subtitle from the User at that position.
 */
package com.tornenix.physicsncertbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<User> {
    public ListAdapter(Context context, ArrayList<User> users) {
        super(context, R.layout.listwiw, users);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        User user = getItem(position);
        if (view == null) {
            // attachToRoot is false because the ListView adds the row itself; the parent is passed
            // so the row's layout params resolve.
            view = LayoutInflater.from(getContext()).inflate(R.layout.listwiw, parent, false);
        }
        ImageView picture = view.findViewById(R.id.profile_pic);
        TextView name = view.findViewById(R.id.personName);
        TextView lastMessage = view.findViewById(R.id.lastMessage);
        picture.setImageResource(user.imageId);
        name.setText(user.name);
        lastMessage.setText(user.lastMessage);
        return view;
    }
}
