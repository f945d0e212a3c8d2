/*
 * Builds one list row per chapter from three parallel arrays, and hands the rows to ListAdapter
 * for display. A tap passes that row's name string, not its index, to WiwActivity as the "name"
 * extra. Both leaving paths, a tap or back, start the next screen explicitly and then finish this
 * one.
 */
package com.tornenix.physicsncertbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the chapters of the first book. Tapping a row opens WiwActivity for that chapter.
 */
public class BookActivity extends AppCompatActivity {
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, or the list lookup returns null.
        setContentView(R.layout.activity_book);
        ListView listview = findViewById(R.id.listview);
        // imageId, last and name are parallel arrays. Index i of each builds row i, and each name
        // is a key that WiwActivity compares against.
        final int[] imageId = {R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book};
        final String[] last = {"Part 1", "Electric Charges and Fields", "Electrostatic Potential and Capacitance", "Current Electricity", "Moving Charges and Magnetism", "Magnetism and Matter", "Electromagnetic Induction", "Alternating Current", "Electromagnetic Waves", "Chapter 9", "Glossary", "Practical Guidelines", "Answers"};
        // Keys are matched with exact case, so "GLOSSARY" works while "Glossary" opens nothing, as
        // ChapterActivityTest checks.
        final String[] name = {"Contents", "Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7", "Chapter 8", "Chapter 9", "GLOSSARY", "GUIDELINES", "Answers"};
        ArrayList<User> users = new ArrayList<>();
        // The bound comes from name alone, so last and imageId need at least as many entries (13
        // here), or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < name.length; i++) {
            users.add(new User(name[i], last[i], imageId[i]));
        }
        listview.setAdapter(new ListAdapter(this, users));
        listview.setClickable(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(BookActivity.this, WiwActivity.class);
                // Rows are added in array order, so position is an index into name: row 11 sends
                // "GUIDELINES".
                intent.putExtra("name", name[position]);
                BookActivity.this.startActivity(intent);
                // Finishing keeps this screen off the back stack, so returning here relies on
                // WiwActivity's own back handling starting it again.
                BookActivity.this.finish();
            }
        });
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back goes explicitly to PhysicsActivity instead of the stack default, and finish() drops
        // this screen.
        startActivity(new Intent(this, PhysicsActivity.class));
        finish();
    }
}
