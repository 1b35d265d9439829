/*
 * Screen where the user picks two entries from a fixed 36-item list and one of two match types,
 * then opens the web activity with a query string built from those choices. onCreate wires every
 * widget: a share button, the type spinner, an ad banner, and two entry spinners that share one
 * adapter. Each spinner listener stores its current choice in a field, and the submit listener
 * reads those fields only at click time, so the query reflects whatever was last selected. The
 * action bar's up arrow closes the screen.
 */
package com.dalredex.nakshatraporutham;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class pporutham extends AppCompatActivity {

    private AdView mAdView;
    Spinner spinner1;
    /**
     * Holds the val1 entry for the type spinner's current position; it stays null until that
     * listener first runs, and string concatenation would then send "click=null".
     */
    String selectedValue;
    /**
     * text1 and val1 are parallel arrays: type position 0 sends "2" and position 1 sends "1", so
     * both must keep the same length and order.
     */
    String[] text1={"10 பொருத்தம்","8 பொருத்தம்"};
    String[] val1={"2","1"};
    /**
     * Set by sp and sent as m2, while selectedPosition2 is set by sp2 and sent as m1; both default
     * to 0, so an untouched spinner reports the first entry.
     */
    int selectedPosition;
    int selectedPosition2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setContentView(R.layout.starmatch);
        // Only shows the up arrow; the tap itself is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No target component is set, so the system lets the user choose any app that
                // accepts plain text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,  "https://play.google.com/store/apps/details?id=com.dalredex.nakshatraporutham");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


         spinner1 = findViewById(R.id.spinnerk);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, text1);
         adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(adapter1);
        // Maps the chosen match type to the value passed to the result page
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedValue = val1[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with nothing added to the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button mButton = findViewById(R.id.submit);


        // 36 entries in 12 runs of three, each run sharing one image; a spinner reports an entry's
        // index here (0 to 35), so inserting or reordering entries changes the numbers sent in the
        // query.
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("மேஷம்-அஸ்வினி", R.drawable.mesham));
        list.add(new ItemData("மேஷம்-பரணி", R.drawable.mesham));
        list.add(new ItemData("மேஷம்-கார்த்திகை ", R.drawable.mesham));
        list.add(new ItemData("ரிஷபம்-கார்த்திகை ", R.drawable.risabam));
        list.add(new ItemData("ரிஷபம்-ரோகிணி", R.drawable.risabam));
        list.add(new ItemData("ரிஷபம்-மிருகசிரீஷம்", R.drawable.risabam));
        list.add(new ItemData("மிதுனம்-மிருகசிரீஷம்", R.drawable.mithunam));
        list.add(new ItemData("மிதுனம்-திருவாதிரை", R.drawable.mithunam));
        list.add(new ItemData("மிதுனம்-புனர்பூசம்", R.drawable.mithunam));
        list.add(new ItemData("கடகம்-புனர்பூசம்", R.drawable.kadagam));
        list.add(new ItemData("கடகம்-பூசம்", R.drawable.kadagam));
        list.add(new ItemData("கடகம்-ஆயில்யம்", R.drawable.kadagam));
        list.add(new ItemData("சிம்மம்-மகம்", R.drawable.simham));
        list.add(new ItemData("சிம்மம்-பூரம்", R.drawable.simham));
        list.add(new ItemData("சிம்மம்-உத்திரம்", R.drawable.simham));
        list.add(new ItemData("கன்னி-உத்திரம்", R.drawable.kanni));
        list.add(new ItemData("கன்னி- ஹஸ்தம் ", R.drawable.kanni));
        list.add(new ItemData("கன்னி- சித்திரை ", R.drawable.kanni));
        list.add(new ItemData("துலாம்- சித்திரை ", R.drawable.thulam));
        list.add(new ItemData("துலாம்- சுவாதி ", R.drawable.thulam));
        list.add(new ItemData("துலாம்- விசாகம் ", R.drawable.thulam));
        list.add(new ItemData("விருச்சிகம்- விசாகம் ", R.drawable.virchikam));
        list.add(new ItemData("விருச்சிகம்- அனுஷம் ", R.drawable.virchikam));
        list.add(new ItemData("விருச்சிகம்- கேட்டை ", R.drawable.virchikam));
        list.add(new ItemData("தனுசு- மூலம் ", R.drawable.thansu));
        list.add(new ItemData("தனுசு- பூராடம் ", R.drawable.thansu));
        list.add(new ItemData("தனுசு- உத்திராடம் ", R.drawable.thansu));
        list.add(new ItemData("மகரம்- உத்திராடம் ", R.drawable.makaram));
        list.add(new ItemData("மகரம்- திருவோணம் ", R.drawable.makaram));
        list.add(new ItemData("மகரம்- அவிட்டம் ", R.drawable.makaram));
        list.add(new ItemData("கும்பம்- அவிட்டம் ", R.drawable.kumbam));
        list.add(new ItemData("கும்பம்- சதயம் ", R.drawable.kumbam));
        list.add(new ItemData("கும்பம்- பூரட்டாதி ", R.drawable.kumbam));
        list.add(new ItemData("மீனம்- பூரட்டாதி ", R.drawable.meenam));
        list.add(new ItemData("மீனம்-உத்திரட்டாதி", R.drawable.meenam));
        list.add(new ItemData("மீனம்-ரேவதி", R.drawable.meenam));

        Spinner sp = findViewById(R.id.spinnerz);
        Spinner sp2 = findViewById(R.id.spinnerz2);


        // Both spinners use this single adapter, so they show the same list and their positions
        // index the same entries.
        SpinnerAdapterr adapter = new SpinnerAdapterr(this,R.layout.spinner_layout,R.id.txt,list);

        sp.setAdapter(adapter);
        sp2.setAdapter(adapter);




        intent.getStringExtra("EXTRA");




        // Nothing is computed here until the click; the query is built from the three fields as
        // they stand at that moment.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(pporutham.this, web.class);
                // With sp2 on index 4, sp on index 0 and the second match type chosen, this builds
                // "m1=4&m2=0&click=1", passed on as "main_por.html?m1=4&m2=0&click=1".
                String url="m1="+selectedPosition2+"&m2="+selectedPosition+"&click="+selectedValue;
                intent.putExtra("EXTRA", "main_por.html?"+url);
                startActivity(intent);
            }
        });


        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept, not the ItemData, since the query carries positions.
                selectedPosition = position;
                Log.v("Selected:::", String.valueOf(selectedPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition2 = position;
                Log.v("Selected:::", String.valueOf(selectedPosition2));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this activity, but the call still falls through to the superclass and returns
        // its result.
        if (item.getItemId()==android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
