/*
 * Shows the ten planet slots for the position passed in the "Position" extra. onCreate loads two
 * Combatant records from GameDatabase, one holding the slot names and one holding upgrade costs.
 * It gives each slot button from 2 to 10 a drawable picked by its name, then attaches a listener
 * to every slot. Each listener gets the same detail views, image and abandon button. Two dialogs
 * share the premiumbuys layout: one asks to confirm removal, the other shows costs or a shortfall
 * chosen by the level field. Destroying the activity closes the database and takes apart the view
 * tree. Back returns to BasePage with the same position.
 */
package com.lanledex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class HomePlanet extends Activity {
	
	/*
	 * Player Planet Info
	 */
	
	GameDatabase database = new GameDatabase(this);
	/**
	 * Full long value of the "Position" extra. onBackPressed passes it back unchanged, while the
	 * database lookups use only its int value.
	 */
	long position;
	/**
	 * Set to 1 in onCreate. The fields here are package-visible, so other classes in com.lanledex
	 * can read or set them.
	 */
	int phase;
	/**
	 * Chooses the branch in showUpgradeDialog: 1 to 5 show a cost prefix, 6 shows the shortage
	 * message, and any other value leaves the layout text as it is. This class only reads it, so
	 * it has to be set before that dialog opens.
	 */
	int level;
	/**
	 * Alias for this activity, used as the Dialog context in both dialog methods.
	 */
	Context context = this;
	/**
	 * Slot record from getPlanet. Its getPlanet2 to getPlanet10 names pick the slot images in
	 * onCreate.
	 */
	Combatant planet;
	/**
	 * Record from getPlanetDetails, read once in onCreate. showUpgradeDialog takes its upgrade
	 * platinum and upgrade energy figures from it.
	 */
	Combatant planetDetails;
	/**
	 * Shortfall amounts shown only by the level 6 branch of showUpgradeDialog. This class reads
	 * them but never assigns them.
	 */
	int neededPlatinum;
	int neededEnergy;
	int counter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		// The layout has to be set before any findViewById call below, or each lookup returns
		// null.
		setContentView(R.layout.aplanetview);
		
		// Slot buttons are looked up in an order that does not match their numbers, but each one
		// is still wired below to the listener for its own slot.
		ImageButton slot1Button = (ImageButton)findViewById(R.id.pVPButton1);
		ImageButton slot10Button = (ImageButton)findViewById(R.id.pVPButton10);
		ImageButton slot2Button = (ImageButton)findViewById(R.id.pVPButton2);
		ImageButton slot3Button = (ImageButton)findViewById(R.id.pVPButton3);
		ImageButton slot4Button = (ImageButton)findViewById(R.id.pVPButton4);
		ImageButton slot5Button = (ImageButton)findViewById(R.id.pVPButton5);
		ImageButton slot6Button = (ImageButton)findViewById(R.id.pVPButton6);
		ImageButton slot7Button = (ImageButton)findViewById(R.id.pVPButton7);
		ImageButton slot8Button = (ImageButton)findViewById(R.id.pVPButton8);
		ImageButton slot9Button = (ImageButton)findViewById(R.id.pVPButton9);
		// These detail text views, the planet image and the abandon button form one shared set
		// that is handed to every slot listener.
		TextView orbDefenseView = (TextView)findViewById(R.id.orbDefenseVal);
		TextView nameView = (TextView)findViewById(R.id.PlanetName);
		TextView mainCivView = (TextView)findViewById(R.id.mainCivVal);
		TextView magicLvView = (TextView)findViewById(R.id.magicLvVal);
		TextView techLvView = (TextView)findViewById(R.id.techLvVal);
		TextView miliRatView = (TextView)findViewById(R.id.miliRatVal);
		TextView ecoRatView = (TextView)findViewById(R.id.ecoRatVal);
		TextView bonusView = (TextView)findViewById(R.id.pResVal);
		ImageView planetImage = (ImageView)findViewById(R.id.eRanPl);
		ImageButton abandonButton = (ImageButton)findViewById(R.id.abandonButton);
		
		Intent intent = getIntent();
		// Falls back to 2 when the extra is missing. Boxing to Long lets intValue supply the int
		// key that both lookups take; a value beyond int range loses its high bits.
		Long positionLong = intent.getLongExtra("Position", 2L);
		position = positionLong;
		// Both records are loaded once here, and nothing in this class reloads them while the
		// screen is open.
		planet = database.getPlanet(positionLong.intValue());
		planetDetails = database.getPlanetDetails(positionLong.intValue());
		phase = 1;
		
		// The button starts hidden and not clickable. Every slot listener below receives a
		// reference to it.
		abandonButton.setVisibility(View.INVISIBLE);
		abandonButton.setClickable(false);
		
		// Each slot from 2 to 10 maps its stored name to a drawable by exact, case-sensitive
		// match. For example, "Tri-Luna" gives p01thrmoon. A name that matches no branch keeps the
		// layout's own background. equals is called on each name, so the names must not be null.
		// Slot 1 gets no background here.
		if (planet.getPlanet2().equals("Earth"))
			slot2Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet2().equals("Zeusius"))
			slot2Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet2().equals("Crimson Shadow"))
			slot2Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet2().equals("Crimson Giant"))
			slot2Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet2().equals("Tri-Luna"))
			slot2Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet2().equals("Desolation"))
			slot2Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet2().equals("Empty"))
			slot2Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet2().equals("Inari"))
			slot2Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet2().equals("Raging Mountain"))
			slot2Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet2().equals("Frost Fire"))
			slot2Button.setBackgroundResource(R.drawable.p08ff);
		// Slot 3 uses the same name-to-drawable table as slot 2.
		if (planet.getPlanet3().equals("Earth"))
			slot3Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet3().equals("Zeusius"))
			slot3Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet3().equals("Crimson Shadow"))
			slot3Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet3().equals("Crimson Giant"))
			slot3Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet3().equals("Tri-Luna"))
			slot3Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet3().equals("Desolation"))
			slot3Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet3().equals("Empty"))
			slot3Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet3().equals("Inari"))
			slot3Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet3().equals("Raging Mountain"))
			slot3Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet3().equals("Frost Fire"))
			slot3Button.setBackgroundResource(R.drawable.p08ff);
		// Slot 4 also accepts "Player Level 5" and shows plevel5; no other slot checks that name.
		if (planet.getPlanet4().equals("Earth"))
			slot4Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet4().equals("Zeusius"))
			slot4Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet4().equals("Crimson Shadow"))
			slot4Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet4().equals("Crimson Giant"))
			slot4Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet4().equals("Tri-Luna"))
			slot4Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet4().equals("Desolation"))
			slot4Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet4().equals("Empty"))
			slot4Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet4().equals("Inari"))
			slot4Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet4().equals("Player Level 5"))
			slot4Button.setBackgroundResource(R.drawable.plevel5);
		else if (planet.getPlanet4().equals("Raging Mountain"))
			slot4Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet4().equals("Frost Fire"))
			slot4Button.setBackgroundResource(R.drawable.p08ff);
		// Slot 5 likewise accepts "Player Level 10" and shows plevel10.
		if (planet.getPlanet5().equals("Earth"))
			slot5Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet5().equals("Zeusius"))
			slot5Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet5().equals("Crimson Shadow"))
			slot5Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet5().equals("Crimson Giant"))
			slot5Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet5().equals("Tri-Luna"))
			slot5Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet5().equals("Desolation"))
			slot5Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet5().equals("Empty"))
			slot5Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet5().equals("Inari"))
			slot5Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet5().equals("Player Level 10"))
			slot5Button.setBackgroundResource(R.drawable.plevel10);
		else if (planet.getPlanet5().equals("Raging Mountain"))
			slot5Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet5().equals("Frost Fire"))
			slot5Button.setBackgroundResource(R.drawable.p08ff);
		// Slots 6 to 10 use the base table again, without the player-level entries.
		if (planet.getPlanet6().equals("Earth"))
			slot6Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet6().equals("Zeusius"))
			slot6Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet6().equals("Crimson Shadow"))
			slot6Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet6().equals("Crimson Giant"))
			slot6Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet6().equals("Tri-Luna"))
			slot6Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet6().equals("Desolation"))
			slot6Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet6().equals("Empty"))
			slot6Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet6().equals("Inari"))
			slot6Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet6().equals("Raging Mountain"))
			slot6Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet6().equals("Frost Fire"))
			slot6Button.setBackgroundResource(R.drawable.p08ff);
		if (planet.getPlanet7().equals("Earth"))
			slot7Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet7().equals("Zeusius"))
			slot7Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet7().equals("Crimson Shadow"))
			slot7Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet7().equals("Crimson Giant"))
			slot7Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet7().equals("Tri-Luna"))
			slot7Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet7().equals("Desolation"))
			slot7Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet7().equals("Empty"))
			slot7Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet7().equals("Inari"))
			slot7Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet7().equals("Raging Mountain"))
			slot7Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet7().equals("Frost Fire"))
			slot7Button.setBackgroundResource(R.drawable.p08ff);
		if (planet.getPlanet8().equals("Earth"))
			slot8Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet8().equals("Zeusius"))
			slot8Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet8().equals("Crimson Shadow"))
			slot8Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet8().equals("Crimson Giant"))
			slot8Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet8().equals("Tri-Luna"))
			slot8Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet8().equals("Desolation"))
			slot8Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet8().equals("Empty"))
			slot8Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet8().equals("Inari"))
			slot8Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet8().equals("Raging Mountain"))
			slot8Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet8().equals("Frost Fire"))
			slot8Button.setBackgroundResource(R.drawable.p08ff);
		if (planet.getPlanet9().equals("Earth"))
			slot9Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet9().equals("Zeusius"))
			slot9Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet9().equals("Crimson Shadow"))
			slot9Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet9().equals("Crimson Giant"))
			slot9Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet9().equals("Tri-Luna"))
			slot9Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet9().equals("Desolation"))
			slot9Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet9().equals("Empty"))
			slot9Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet9().equals("Inari"))
			slot9Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet9().equals("Raging Mountain"))
			slot9Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet9().equals("Frost Fire"))
			slot9Button.setBackgroundResource(R.drawable.p08ff);
		if (planet.getPlanet10().equals("Earth"))
			slot10Button.setBackgroundResource(R.drawable.p05ear);
		else if (planet.getPlanet10().equals("Zeusius"))
			slot10Button.setBackgroundResource(R.drawable.p06zeus);
		else if (planet.getPlanet10().equals("Crimson Shadow"))
			slot10Button.setBackgroundResource(R.drawable.p03crimshad);
		else if (planet.getPlanet10().equals("Crimson Giant"))
			slot10Button.setBackgroundResource(R.drawable.p02crimgiant);
		else if (planet.getPlanet10().equals("Tri-Luna"))
			slot10Button.setBackgroundResource(R.drawable.p01thrmoon);
		else if (planet.getPlanet10().equals("Desolation"))
			slot10Button.setBackgroundResource(R.drawable.p04deso);
		else if (planet.getPlanet10().equals("Empty"))
			slot10Button.setBackgroundResource(R.drawable.pempty);
		else if (planet.getPlanet10().equals("Inari"))
			slot10Button.setBackgroundResource(R.drawable.p00inar);
		else if (planet.getPlanet10().equals("Raging Mountain"))
			slot10Button.setBackgroundResource(R.drawable.p07raging);
		else if (planet.getPlanet10().equals("Frost Fire"))
			slot10Button.setBackgroundResource(R.drawable.p08ff);
		
		// Listeners are attached only after every background is set. The abandon button's listener
		// receives just the activity.
		abandonButton.setOnClickListener(new HomePlanetRefreshListener(this));
		// Slots 1 to 5 each get their own listener class, built with this activity and the shared
		// detail views.
		slot1Button.setOnClickListener(new InariPlanetDetailsListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton));
		slot2Button.setOnClickListener(new PlanetSlot2ClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton));
		slot3Button.setOnClickListener(new PlanetSlot3ClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton));
		slot4Button.setOnClickListener(new PlanetSlot4ClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton));
		slot5Button.setOnClickListener(new PlanetSlot5ClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton));
		// Slots 6 to 10 also pass their own button to the listener, which slots 1 to 5 do not.
		slot6Button.setOnClickListener(new FirstTierClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton, slot6Button));
		slot7Button.setOnClickListener(new SecondTierClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton, slot7Button));
		slot8Button.setOnClickListener(new ThirdTierClickListener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton, slot8Button));
		slot9Button.setOnClickListener(new PlanetDetailsTier1Listener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton, slot9Button));
		slot10Button.setOnClickListener(new PlanetDetailsTier2Listener(this, nameView, orbDefenseView, mainCivView, magicLvView, techLvView, miliRatView, ecoRatView, bonusView, planetImage, abandonButton, slot10Button));
	}	
	
	public void showUnassignDialog() {
		// Builds a fresh full-screen, untitled Dialog on each call, so repeated taps create
		// separate dialogs.
		Dialog MovingBaseAlert = new Dialog(context, android.R.style.Theme_NoTitleBar);
		MovingBaseAlert.setContentView(R.layout.premiumbuys);
		TextView transferTitle = (TextView)MovingBaseAlert.findViewById(R.id.aConfigTitle);
		TextView confirmTxt = (TextView)MovingBaseAlert.findViewById(R.id.dConfirmTxt);
		TextView pValue = (TextView)MovingBaseAlert.findViewById(R.id.udPValue);
		TextView eValue = (TextView)MovingBaseAlert.findViewById(R.id.udEValue);
		ImageView pPicture = (ImageView)MovingBaseAlert.findViewById(R.id.udPlat);
		ImageView ePicture = (ImageView)MovingBaseAlert.findViewById(R.id.udEnergy);
		TextView pValue2 = (TextView)MovingBaseAlert.findViewById(R.id.udPValue2);
		TextView eValue2 = (TextView)MovingBaseAlert.findViewById(R.id.udEValue2);
		Button baseTransferButton = (Button)MovingBaseAlert.findViewById(R.id.yesButton);
		Button cancelButton = (Button)MovingBaseAlert.findViewById(R.id.buttonNo);
		
		// The same cost icons and value texts show figures in showUpgradeDialog. Here all six are
		// hidden, leaving only the title and the question.
		pPicture.setVisibility(View.INVISIBLE);
		ePicture.setVisibility(View.INVISIBLE);
		pValue.setVisibility(View.INVISIBLE);
		pValue2.setVisibility(View.INVISIBLE);
		eValue.setVisibility(View.INVISIBLE);
		eValue2.setVisibility(View.INVISIBLE);
		transferTitle.setText("Unassign Planet");
		confirmTxt.setText("Do you want to remove this planet (cannot be undone)?");
		
		// The yes and no listeners each receive this activity and the dialog instance.
		baseTransferButton.setOnClickListener(new ClearPlanetSlotListener(this, MovingBaseAlert));
		cancelButton.setOnClickListener(new DismissDialogListener2(this, MovingBaseAlert));
		
		MovingBaseAlert.show();
	}
	
	/**
	 * Uses the same layout as showUnassignDialog but fills the cost fields based on level. Only
	 * the level 6 branch sets the title and text, so levels 1 to 5 keep the layout's own wording.
	 */
	public void showUpgradeDialog() {
		Dialog MovingBaseAlert = new Dialog(context, android.R.style.Theme_NoTitleBar);
		MovingBaseAlert.setContentView(R.layout.premiumbuys);
		TextView transferTitle = (TextView)MovingBaseAlert.findViewById(R.id.aConfigTitle);
		TextView confirmTxt = (TextView)MovingBaseAlert.findViewById(R.id.dConfirmTxt);
		TextView pValue = (TextView)MovingBaseAlert.findViewById(R.id.udPValue);
		TextView eValue = (TextView)MovingBaseAlert.findViewById(R.id.udEValue);
		TextView pValue2 = (TextView)MovingBaseAlert.findViewById(R.id.udPValue2);
		TextView eValue2 = (TextView)MovingBaseAlert.findViewById(R.id.udEValue2);
		Button baseTransferButton = (Button)MovingBaseAlert.findViewById(R.id.yesButton);
		Button cancelButton = (Button)MovingBaseAlert.findViewById(R.id.buttonNo);
		
		// Levels 1 to 5 put a prefix before the platinum and energy costs from planetDetails, and
		// the prefix doubles from level 2 on: 5, 10, 20, 40, 80. For example, level 3 with an
		// upgrade platinum of 150 makes the platinum row read "20/" then "150". Any level outside
		// 1 to 6, including the default 0, matches no case and leaves every field untouched.
		switch (level) {
		case 1:
			pValue.setText("5/");
			pValue2.setText(""+planetDetails.getUpgradePlatinum());
			eValue.setText("5/");
			eValue2.setText(""+planetDetails.getUpgradeEnergy());
			break;
		case 2:
			pValue.setText("10/");
			pValue2.setText(""+planetDetails.getUpgradePlatinum());
			eValue.setText("10/");
			eValue2.setText(""+planetDetails.getUpgradeEnergy());
			break;
		case 3:
			pValue.setText("20/");
			pValue2.setText(""+planetDetails.getUpgradePlatinum());
			eValue.setText("20/");
			eValue2.setText(""+planetDetails.getUpgradeEnergy());
			break;
		case 4:
			pValue.setText("40/");
			pValue2.setText(""+planetDetails.getUpgradePlatinum());
			eValue.setText("40/");
			eValue2.setText(""+planetDetails.getUpgradeEnergy());
			break;
		case 5:
			pValue.setText("80/");
			pValue2.setText(""+planetDetails.getUpgradePlatinum());
			eValue.setText("80/");
			eValue2.setText(""+planetDetails.getUpgradeEnergy());
			break;
		// Shortage case: shows neededPlatinum and neededEnergy and hides the cancel button. The
		// yes button stays, and it is still bound to AssignPlanetListener.
		case 6:
			transferTitle.setText("Not Enough Resources");
			confirmTxt.setText("You will need the additional resources above.");
			pValue.setText("Need:");
			pValue2.setText(""+neededPlatinum);
			eValue.setText("Need:");
			eValue2.setText(""+neededEnergy);
			cancelButton.setVisibility(View.INVISIBLE);
			break;
		}
		
		// These bindings run after the switch, so they apply whichever branch ran, including level
		// 6.
		baseTransferButton.setOnClickListener(new AssignPlanetListener(this, MovingBaseAlert));
		cancelButton.setOnClickListener(new CancelDialogListener(this, MovingBaseAlert));
		
		MovingBaseAlert.show();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the database only if it is still open, so a database already closed elsewhere is
		// not closed a second time.
		if (database.isOpen()) {
			database.close();
		}
		// Runs after super.onDestroy, starting from planetsView as the root of the view tree.
		releaseViews(findViewById(R.id.planetsView));
		// This only requests a collection; the runtime may ignore it.
		System.gc();
	}
	
	/**
	 * Walks the tree depth-first. Each background drawable has its callback cleared so it no
	 * longer refers back to its view. A group's children are visited before removeAllViews,
	 * because removing them first would make getChildCount return 0 and skip their drawables.
	 */
	private void releaseViews(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			    releaseViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Starts BasePage with the same long position and finishes this activity, so going back
		// from BasePage does not land here.
		Intent intent = new Intent(this, BasePage.class);
		intent.putExtra("Position", position);
		startActivity(intent);
		finish();
	}
}
