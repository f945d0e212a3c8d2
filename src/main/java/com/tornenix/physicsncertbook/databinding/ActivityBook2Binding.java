// Stands for the view binding of activity_book2 that the Android build generates. There is no
// generator here, so it holds only what Book2Activity calls.
package com.tornenix.physicsncertbook.databinding;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.tornenix.physicsncertbook.R;

public final class ActivityBook2Binding {
    public final ListView listview2;

    private ActivityBook2Binding(ListView listview2) {
        this.listview2 = listview2;
    }

    public ListView getRoot() {
        return listview2;
    }

    public static ActivityBook2Binding inflate(LayoutInflater inflater) {
        return new ActivityBook2Binding((ListView) inflater.inflate(R.layout.activity_book2, null, false));
    }
}
