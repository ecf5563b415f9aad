/*
 * Adds 10 to the pending quantity on the Pasture's training panel (panelMode 1) or research panel
 * (panelMode 2). It recomputes the three resource costs as per-unit rates times the quantity and
 * refreshes the panel only if platinum, ore and energy all cover them. Otherwise the 10 are taken
 * back, the costs are recomputed and a message explains the shortfall. Any other panelMode still
 * raises unitQuantity but recomputes and checks nothing.
 */
package com.lanledex;

import android.view.View;
import android.widget.TextView;

class PastureBuildClickListener implements View.OnClickListener
{
	final Pasture pasture;

	PastureBuildClickListener(Pasture context)
	{
		pasture = context;
	}

	@Override
	public void onClick(View v)
	{
		// The quantity is raised before affordability is known; the else branches below roll it
		// back.
		pasture.unitQuantity = pasture.unitQuantity + 10;
		if (pasture.panelMode == 1)
		{
			// Per-unit rates come from pendingSlotIndex, pendingTotal and reserveFlag. For
			// example, rates 5, 3 and 2 with quantity 20 give costs 100, 60 and 40.
			pasture.unitCostPlatinum = pasture.pendingSlotIndex
					* pasture.unitQuantity;
			pasture.unitCostOre = pasture.pendingTotal * pasture.unitQuantity;
			pasture.unitCostEnergy = pasture.reserveFlag * pasture.unitQuantity;
		}
		else if (pasture.panelMode == 2)
		{
			pasture.researchCostPlatinum = pasture.pendingSlotIndex
					* pasture.unitQuantity;
			pasture.researchCostOre = pasture.pendingTotal
					* pasture.unitQuantity;
			pasture.researchCostEnergy = pasture.reserveFlag
					* pasture.unitQuantity;
		}

		// All three resources must cover their costs; a single shortfall rejects the whole step of
		// 10.
		if (pasture.panelMode == 1)
		{
			if (pasture.platinum >= pasture.unitCostPlatinum &&
					pasture.ore >= pasture.unitCostOre &&
					pasture.energy >= pasture.unitCostEnergy)
			{
				pasture.calculateTrainingStats();
				pasture.refreshPanelNumbers();
			}
			else
			{
				// Taking back 10 restores the quantity shown before this click, and the costs are
				// recomputed to match it.
				pasture.unitQuantity = pasture.unitQuantity - 10;
				pasture.unitCostPlatinum = pasture.pendingSlotIndex
						* pasture.unitQuantity;
				pasture.unitCostOre = pasture.pendingTotal
						* pasture.unitQuantity;
				pasture.unitCostEnergy = pasture.reserveFlag
						* pasture.unitQuantity;
				((TextView) pasture.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");

				// Re-checks the restored quantity. If it passes, stats refresh and queuedCount
				// takes that quantity; if not, nothing refreshes and only the message changes.
				if (pasture.platinum >= pasture.unitCostPlatinum &&
						pasture.ore >= pasture.unitCostOre &&
						pasture.energy >= pasture.unitCostEnergy)
				{
					pasture.calculateTrainingStats();
					pasture.refreshPanelNumbers();

					pasture.queuedCount = pasture.unitQuantity;
				}
			}
		}
		else if (pasture.panelMode == 2)
		{
			if (pasture.platinum >= pasture.researchCostPlatinum && pasture.ore >= pasture.researchCostOre && pasture.energy >= pasture.researchCostEnergy)
			{
				pasture.calculateResearchStats();
				pasture.refreshPanelNumbers();
			}
			else
			{
				// Same rollback as the training branch, written to the research cost fields.
				pasture.unitQuantity = pasture.unitQuantity - 10;
				pasture.researchCostPlatinum = pasture.pendingSlotIndex
						* pasture.unitQuantity;
				pasture.researchCostOre = pasture.pendingTotal
						* pasture.unitQuantity;
				pasture.researchCostEnergy = pasture.reserveFlag
						* pasture.unitQuantity;
				((TextView) pasture.findViewById(R.id.INVDesTxt))
						.setText("You do not have enough resources to add 10 more units!  You may still be able to add less.");

				if (pasture.platinum >= pasture.researchCostPlatinum
						&& pasture.ore >= pasture.researchCostOre
						&& pasture.energy >= pasture.researchCostEnergy)
				{
					pasture.calculateResearchStats();
					pasture.refreshPanelNumbers();

					pasture.queuedCount = pasture.unitQuantity;
				}
			}
		}
	}
}
