/*
 * Fetches a comma-separated list of reward amounts for one save slot from Parse, shows the amounts
 * on sixteen labels and, on collection, adds them to the local records. onCreate loads ten records
 * for the "Position" extra, hides the collect button and progress images, then calls loadRewards.
 * loadRewards starts a background query for the object whose id is the profile's friend code,
 * shows the progress images and posts the refresh task. parseRewards reads rewardsObject, so that
 * field must be set before it runs. It fills rewardValues, which showRewardLabels and applyRewards
 * both index from 0 to 15, so parsing must come before either. applyRewards adds the amounts,
 * saves seven records and writes zeros back to the remote field.
 */
package com.lanledex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class GMRewards extends Activity {

    /**
     * Each of the ten record fields is loaded once in onCreate for the same position. applyRewards
     * updates these in-memory copies and saves them.
     */
    Combatant primaryStats;
    Combatant altStats;
    Combatant bonusStats;
    Combatant lootStats;
    Combatant craftStats;
    Combatant extraStats;
    Combatant ringStats;
    Combatant gearStats;
    Combatant shipStats;
    Combatant resourceStats;

    /**
     * The fetched Parse object. Its "GMRewards" field is read in parseRewards and overwritten in
     * applyRewards.
     */
    ParseObject rewardsObject;

    int position;

    Handler handler = new Handler();

    GameDatabase database = new GameDatabase(this);

    int pendingOne = 0;
    int pendingTwo = 0;
    /**
     * loadRewards sets loading to 1 and loaded to 0 each time a query starts.
     */
    int loading = 0;
    int loaded = 0;

    String rewardsText = ""; //Represents and stores the rewards text.

    /**
     * Holds String tokens, filled only by parseRewards. It appends without clearing, so indices 0
     * to 15 hold the first sixteen tokens parsed since creation.
     */
    ArrayList rewardValues = new ArrayList(); //Arraylist containing the values needed to add.

    StringTokenizer tokenizer;

    private final Runnable refreshTask = new UpgradeAnimationRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Load the layout from an XMLL file.
        setContentView(R.layout.gmrewards);

        //Get Buttons
        ImageButton guildB = (ImageButton) findViewById(R.id.rewColB);
        ImageButton homeB = (ImageButton) findViewById(R.id.HBButton);

        // Stays hidden until parseRewards finds a positive amount.
        guildB.setVisibility(View.INVISIBLE);

        ImageView main = (ImageView) findViewById(R.id.QTitleMain);
        main.setBackgroundResource(R.drawable.intgmrewards);

        //Turn off refresh until it is in use.
        ImageView top = (ImageView) findViewById(R.id.blgUpStatCon);
        top.setVisibility(View.INVISIBLE);
        ImageView refresh = (ImageView) findViewById(R.id.blgUpStatBar);
        refresh.setVisibility(View.INVISIBLE);
        ImageView exp = (ImageView) findViewById(R.id.blgExpBoxO);
        exp.setVisibility(View.INVISIBLE);

        //Fetch the position, so that we can load the matching records.
        Intent intent = getIntent();
        // A missing extra falls back to position 2.
        Long position = intent.getLongExtra("Position", 2);
        this.position = (int) position.longValue();

        //Load our data!
        primaryStats = database.getPlayer((int) position.longValue());
        altStats = database.getAltStats((int) position.longValue());
        gearStats = database.getGear((int) position.longValue());
        bonusStats = database.getBonus((int) position.longValue());
        lootStats = database.getLoot((int) position.longValue());
        ringStats = database.getRings((int) position.longValue());
        extraStats = database.getExtra((int) position.longValue());
        shipStats = database.getShip((int) position.longValue());
        craftStats = database.getCraft((int) position.longValue());
        // The profile record supplies the friend code that loadRewards uses as the Parse object
        // id.
        resourceStats = database.getProfileRecord((int) position.longValue());

        homeB.setOnClickListener( new OpenGiftsClickListener(this, position) );
        // The collect listener receives the button itself along with this activity.
        guildB.setOnClickListener( new CollectRewardsClickListener(this, guildB) );

        loadRewards();

    }//Ends onCreate

    public void loadRewards() {

        // getInBackground looks up one object of class "V02All" by object id and returns at once.
        // The result arrives later through RewardsQueryCallback.
        ParseQuery query = ParseQuery.getQuery("V02All");
        query.getInBackground(resourceStats.getFriendCode(), new RewardsQueryCallback(this));

        loading = 1;
        loaded = 0;

        ImageView top = (ImageView) findViewById(R.id.blgUpStatCon);
        top.setVisibility(View.VISIBLE);
        ImageView refresh = (ImageView) findViewById(R.id.blgUpStatBar);
        refresh.setVisibility(View.VISIBLE);
        ImageView exp = (ImageView) findViewById(R.id.blgExpBoxO);
        exp.setVisibility(View.VISIBLE);

        // The first refresh runs after 250 ms. stopRefresh clears it.
        handler.postDelayed(refreshTask, 250);

    }


    /**
     * Index map: 0 to platinum, ore and energy; 1 to cosmic particles and temporal energy; 2 to all
     * eight craft values; 3 to 6 to ring values 1, 2, 6, 7; 7 to ship; 8 to gear 1 to 3; 9 to gear 4
     * to 6. Example: token 0 of "5" with platinum at "20" gives "25". Needs at least sixteen numeric
     * tokens, or it throws.
     */
    public void applyRewards() {

        // Each line parses the token and the stored string, adds them and stores the sum as a
        // string. Token 0 feeds three values and token 2 feeds eight. A non-numeric string throws
        // NumberFormatException, and int addition wraps on overflow.
        primaryStats.setPlatinum(""+(Integer.parseInt((String) rewardValues.get(0)) + (Integer.parseInt(primaryStats.getPlatinum()) ) ) );
        primaryStats.setOre(""+(Integer.parseInt((String) rewardValues.get(0)) + (Integer.parseInt(primaryStats.getOre()) ) ) );
        primaryStats.setEnergy(""+(Integer.parseInt((String) rewardValues.get(0)) + (Integer.parseInt(primaryStats.getEnergy()) ) ) );

        primaryStats.setCosmicParticles(""+(Integer.parseInt((String) rewardValues.get(1)) + (Integer.parseInt(primaryStats.getCosmicParticles()) ) ) );
        primaryStats.setTemporalEnergy(""+(Integer.parseInt((String) rewardValues.get(1)) + (Integer.parseInt(primaryStats.getTemporalEnergy()) ) ) );

        craftStats.setCraftValue1(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue1()) ) ) );
        craftStats.setCraftValue2(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue2()) ) ) );
        craftStats.setCraftValue3(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue3()) ) ) );
        craftStats.setCraftValue4(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue4()) ) ) );

        craftStats.setCraftValue5(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue5()) ) ) );
        craftStats.setCraftValue6(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue6()) ) ) );
        craftStats.setCraftValue7(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue7()) ) ) );
        craftStats.setCraftValue8(""+(Integer.parseInt((String) rewardValues.get(2)) + (Integer.parseInt(craftStats.getCraftValue8()) ) ) );

        // Ring, ship, gear, loot and bonus values are already ints, so only the token is parsed.
        ringStats.setValue1( (Integer.parseInt((String) rewardValues.get(3)) + ringStats.getValue1()) );
        ringStats.setValue2( (Integer.parseInt((String) rewardValues.get(4)) + ringStats.getValue2()) );
        ringStats.setValue6( (Integer.parseInt((String) rewardValues.get(5)) + ringStats.getValue6()) );
        ringStats.setValue7( (Integer.parseInt((String) rewardValues.get(6)) + ringStats.getValue7()) );

        shipStats.setShipValue( (Integer.parseInt((String) rewardValues.get(7)) + shipStats.getShipValue()) );

        gearStats.setValue1( (Integer.parseInt((String) rewardValues.get(8)) + gearStats.getValue1() ) );
        gearStats.setValue2( (Integer.parseInt((String) rewardValues.get(8)) + gearStats.getValue2() ) );
        gearStats.setValue3( (Integer.parseInt((String) rewardValues.get(8)) + gearStats.getValue3() ) );

        gearStats.setValue4( (Integer.parseInt((String) rewardValues.get(9)) + gearStats.getValue4() ) );
        gearStats.setValue5( (Integer.parseInt((String) rewardValues.get(9)) + gearStats.getValue5() ) );
        gearStats.setValue6( (Integer.parseInt((String) rewardValues.get(9)) + gearStats.getValue6() ) );

        // Indices 10 to 15 add to the stored values as the others do; 12, 13 and 14 go to loot
        // values 9, 8 and 7 in that order.
        lootStats.setValue5( (Integer.parseInt((String) rewardValues.get(10)) + lootStats.getValue5() ) );
        lootStats.setValue6( (Integer.parseInt((String) rewardValues.get(11)) + lootStats.getValue6() ) );

        lootStats.setValue9( (Integer.parseInt((String) rewardValues.get(12)) + lootStats.getValue9() ) );
        lootStats.setValue8( (Integer.parseInt((String) rewardValues.get(13)) + lootStats.getValue8() ) );
        lootStats.setValue7( (Integer.parseInt((String) rewardValues.get(14)) + lootStats.getValue7() ) );

        bonusStats.setBonusValue( (Integer.parseInt((String) rewardValues.get(15)) + bonusStats.getBonusValue() ) );

        // Writes seven of the ten loaded records. Each save is followed by closeDatabase, which
        // closes only when isOpen reports the connection open. The trailing numbers mark each
        // save's place in the sequence.
        database.savePlayer(primaryStats);//1
        closeDatabase();
        database.saveCraft(craftStats);//2
        closeDatabase();
        database.saveStats(ringStats, 3);//3
        closeDatabase();
        database.saveStats(bonusStats, 1);//4
        closeDatabase();
        database.saveStats(lootStats, 2);
        closeDatabase();
        database.saveShip(shipStats);//6
        closeDatabase();
        database.saveStats(gearStats, 5);
        closeDatabase();

        //Reset the GMRewards value to 0.
        rewardsObject.put("GMRewards", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        rewardsObject.saveInBackground();
    }


    public void parseRewards() {

        //Split the rewards string into values that can be applied to the UI and saved to the database.

        rewardsText = rewardsObject.get("GMRewards").toString();
        // StringTokenizer drops empty tokens, so "1,,2" yields two tokens, not three. Spaces are
        // kept, and " 5" would fail parseInt.
        tokenizer = new StringTokenizer(rewardsText, ",");
        int numTokens = tokenizer.countTokens();

        //Tokenize, and add each value the Arraylist.
        for (int a = 0; a < numTokens; a++) {
            rewardValues.add(tokenizer.nextToken());
        }

        // The collect button appears if any token is above 0. If all tokens are zero or negative,
        // it stays hidden. A non-numeric token throws here before the labels are filled.
        for (int b = 0; b < rewardValues.size(); b++) {
            if (Integer.parseInt((String) rewardValues.get(b)) > 0) {
                ImageButton r = (ImageButton) findViewById(R.id.rewColB);
                r.setVisibility(View.VISIBLE);
            }
        }

        // Needs at least sixteen tokens, or get throws IndexOutOfBoundsException.
        showRewardLabels(); //Update the labels on the UI with the parsed values.
    }


    public void clearRewardLabels() {

        // Resets the same sixteen labels that showRewardLabels fills, in the same order.
        TextView Rew1 = (TextView) findViewById(R.id.GMRewVal1);
        Rew1.setText("0");
        TextView Rew2 = (TextView) findViewById(R.id.GMRewVal2);
        Rew2.setText("0");
        TextView Rew3 = (TextView) findViewById(R.id.GMRewVal3);
        Rew3.setText("0");
        TextView Rew4 = (TextView) findViewById(R.id.GMRewVal4);
        Rew4.setText("0");
        TextView Rew5 = (TextView) findViewById(R.id.GMRewVal5);
        Rew5.setText("0");
        TextView Rew6 = (TextView) findViewById(R.id.GMRewVal6);
        Rew6.setText("0");
        TextView Rew7 = (TextView) findViewById(R.id.GMRewVal7);
        Rew7.setText("0");
        TextView Rew8 = (TextView) findViewById(R.id.GMRewVal8);
        Rew8.setText("0");
        TextView Rew9 = (TextView) findViewById(R.id.GMRewVal9);
        Rew9.setText("0");
        TextView Rew10 = (TextView) findViewById(R.id.GMRewVal10);
        Rew10.setText("0");
        TextView Rew11 = (TextView) findViewById(R.id.GMRewVal11);
        Rew11.setText("0");
        TextView Rew12 = (TextView) findViewById(R.id.GMRewVal12);
        Rew12.setText("0");
        TextView Rew13 = (TextView) findViewById(R.id.GMRewVal13);
        Rew13.setText("0");
        TextView Rew14 = (TextView) findViewById(R.id.GMRewVal14);
        Rew14.setText("0");
        TextView Rew15 = (TextView) findViewById(R.id.GMRewVal15);
        Rew15.setText("0");
        TextView Rew16 = (TextView) findViewById(R.id.GMRewVal16);
        Rew16.setText("0");


        //Clear all labels on the screen (by setting them to 0)
    }


    public void showRewardLabels() {

        // Label n shows token n minus 1 as raw text. The cast works because every element is a
        // String from the tokenizer.
        TextView Rew1 = (TextView) findViewById(R.id.GMRewVal1);
        Rew1.setText((CharSequence) rewardValues.get(0));
        TextView Rew2 = (TextView) findViewById(R.id.GMRewVal2);
        Rew2.setText((CharSequence) rewardValues.get(1));
        TextView Rew3 = (TextView) findViewById(R.id.GMRewVal3);
        Rew3.setText((CharSequence) rewardValues.get(2));
        TextView Rew4 = (TextView) findViewById(R.id.GMRewVal4);
        Rew4.setText((CharSequence) rewardValues.get(3));
        TextView Rew5 = (TextView) findViewById(R.id.GMRewVal5);
        Rew5.setText((CharSequence) rewardValues.get(4));
        TextView Rew6 = (TextView) findViewById(R.id.GMRewVal6);
        Rew6.setText((CharSequence) rewardValues.get(5));
        TextView Rew7 = (TextView) findViewById(R.id.GMRewVal7);
        Rew7.setText((CharSequence) rewardValues.get(6));
        TextView Rew8 = (TextView) findViewById(R.id.GMRewVal8);
        Rew8.setText((CharSequence) rewardValues.get(7));
        TextView Rew9 = (TextView) findViewById(R.id.GMRewVal9);
        Rew9.setText((CharSequence) rewardValues.get(8));
        TextView Rew10 = (TextView) findViewById(R.id.GMRewVal10);
        Rew10.setText((CharSequence) rewardValues.get(9));
        TextView Rew11 = (TextView) findViewById(R.id.GMRewVal11);
        Rew11.setText((CharSequence) rewardValues.get(10));
        TextView Rew12 = (TextView) findViewById(R.id.GMRewVal12);
        Rew12.setText((CharSequence) rewardValues.get(11));
        TextView Rew13 = (TextView) findViewById(R.id.GMRewVal13);
        Rew13.setText((CharSequence) rewardValues.get(12));
        TextView Rew14 = (TextView) findViewById(R.id.GMRewVal14);
        Rew14.setText((CharSequence) rewardValues.get(13));
        TextView Rew15 = (TextView) findViewById(R.id.GMRewVal15);
        Rew15.setText((CharSequence) rewardValues.get(14));
        TextView Rew16 = (TextView) findViewById(R.id.GMRewVal16);
        Rew16.setText((CharSequence) rewardValues.get(15));

    }


    //Used to close the database connection.
    public void closeDatabase() {
        // The guard makes repeated calls harmless when the connection is already closed.
        if (database.isOpen()) {
            database.close();
        }
    }

    //Stops the reward refresh.
    public void stopRefresh() {
        // removeCallbacksAndMessages(null) drops everything queued on this handler, including any
        // repost of refreshTask.
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Closes the database first, then removes queued refreshes before the views are released.
        closeDatabase();

        stopRefresh();

        releaseViewTree(findViewById(R.id.gmRewView));

        //Garbage collector.
        System.gc();

    }

    /**
     * Recurses depth first: clears each background callback, visits every child, then empties each
     * ViewGroup.
     */
    private void releaseViewTree(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViewTree(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to AllGifts, not BasePage. The position is put as a long to match the
        // getLongExtra read.
        Intent intent = new Intent(this, AllGifts.class);
        intent.putExtra("Position", (long) position);
        startActivity(intent);
        finish();
    }

}
