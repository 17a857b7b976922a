/*
 * Lists every stored transaction along with the current coin balance and its money equivalent.
 * onCreate attaches a banner ad and reads the total from TransactionDatabase. It then copies each
 * row of the tranjection table into LabelSet objects held in list, and the inner
 * TransactionAdapter reads that list to fill the ListView. The list is filled once, before the
 * adapter is set, so later database changes are not shown until the screen is created again.
 */
package com.alvirix.spinthewheel.spinthescratch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.a.LabelSet;
import c.g.a.a.TransactionDatabase;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class NewWheel_TransactionHistoryActivity extends AppCompatActivity {
    /**
     * Filled only in onCreate; the adapter's row count and row contents come straight from it.
     */
    public List<LabelSet> list = new ArrayList<>();
    public String balance;
    public Double balanceAmount;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newwheel_activity_transaction_history);


        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();


        TextView rupee=findViewById(R.id.rupee);
        TextView coin=findViewById(R.id.coin);
        TransactionDatabase transactionDatabase=new TransactionDatabase(this);

        double scoin=0;

        // Any failure here, such as a total that does not parse as a number, is caught and
        // ignored, leaving both labels with their layout text.
        try {
            balance=transactionDatabase.getTotalAmount();
            balanceAmount=Double.valueOf(balance);

            if (balance!=null) {
                coin.setText(balance);
            }
            // Coins convert to money at 500 per 20000, that is one fortieth: a total of 8000 coins
            // gives 8000*500/20000 = 200.0.
            scoin=500*balanceAmount;
            Double rcoin=scoin/20000.00;

            coin.setText(""+balance);
            rupee.setText(""+rcoin);
            Log.e("incom", "onCreate: "+balance );
        }catch (Exception e)
        {

        }
        SQLiteDatabase db = transactionDatabase.getReadableDatabase();
        Cursor cursor1 = db.rawQuery("select * from tranjection", null);
        // The loop runs getCount times from the first row, advancing once per pass; on an empty
        // table getCount is zero and nothing is added.
        cursor1.moveToFirst();
        for (int i = 0; i < cursor1.getCount(); i++) {
            // Columns are read by position, so the table's column order must stay id, category,
            // amount, date, time.
            String id = cursor1.getString(0);
            String category = cursor1.getString(1);
            String amount = cursor1.getString(2);


            String date = cursor1.getString(3);
            String time = cursor1.getString(4);



            LabelSet labelSet = new LabelSet();
            labelSet.id = id;
            labelSet.category = category;
            labelSet.amount = amount;


            labelSet.date = date;
            labelSet.time = time;
            list.add(labelSet);
            cursor1.moveToNext();

        }
        // The cursor and database are closed before the list is shown, since the adapter needs
        // only the copied LabelSet objects.
        cursor1.close();
        db.close();

        ListView listView = findViewById(R.id.list);
        TransactionAdapter itemsAdapter = new TransactionAdapter();
        listView.setAdapter(itemsAdapter);
    }



    public class TransactionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row rather than reusing the recycled view passed in.
            View view1 = getLayoutInflater().inflate(R.layout.newwheel_transaction_adapter, null);

            TextView category = view1.findViewById(R.id.cat);

            TextView id = view1.findViewById(R.id.ifgbfdgd);
            TextView amount = view1.findViewById(R.id.amount);

            TextView date = view1.findViewById(R.id.date);
            TextView time = view1.findViewById(R.id.time);

            // The id text is parsed as an int and printed back, so an id that is not a whole
            // number throws here while the row is drawn.
            int aid = Integer.parseInt(list.get(i).id);






            category.setText(list.get(i).category);
            id.setText(""+aid);
            amount.setText(list.get(i).amount);

            date.setText(list.get(i).date);
            time.setText(list.get(i).time);



            return view1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        adView.destroy();
    }
}
