package com.lorsaria.secretcodes.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorsaria.secretcodes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void gridShowsTheTenBrandsAndATapOpensTheBrandsCodes() {
        MainActivity activity = start();
        RecyclerView rvBrands = activity.findViewById(R.id.rvBrands);

        assertEquals(Arrays.asList("Android", "iPhone", "Microsoft", "BlackBerry", "Samsung", "Sony", "HTC", "LG", "Karbonn", "China"),
                texts(rvBrands, R.id.tvText));

        rvBrands.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ivPhoneIcon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sony", started.getStringExtra("list"));
        assertEquals(5, started.getIntExtra("position", -1));
    }
}
