/*
 * Plain data holder for one player's state: unit and production levels, resources, guild, quest,
 * reward, mail and first-friend details. Every value except index is a String, so callers must
 * parse numeric ones such as levels and counts. Fields are package-private, so code in the same
 * package can assign them directly; only the diplomacy, espionage, trade and alliance fields also
 * have setters. Any field that no constructor or assignment sets stays null.
 */
package com.lanledex;

public class PlayerProfile {
    /**
     * Position of this entry. Every constructor except the no-argument one sets it.
     */
    int index;
    
    /**
     * Ad entries come in value and level pairs, one pair for each unit kind.
     */
    String infantryAd;
    String infantryAdLevel;
    String heavyUnitAd;
    String heavyUnitAdLevel;
    String flightUnitAd;
    String flightUnitAdLevel;
    String specialUnitAd;
    String specialUnitAdLevel;
    
    /**
     * Highlight entries use the same value and level pairing and the same unit order as the Ad
     * group.
     */
    String infantryHighlight;
    String infantryHighlightLevel;
    String heavyUnitHighlight;
    String heavyUnitHighlightLevel;
    String flightUnitHighlight;
    String flightUnitHighlightLevel;
    String specialUnitHighlight;
    String specialUnitHighlightLevel;
    
    /**
     * Production value and level pairs for the platform, ore and energy kinds. These have getters
     * only.
     */
    String platformProduction;
    String platformProductionLevel;
    String oreProduction;
    String oreProductionLevel;
    String energyProduction;
    String energyProductionLevel;
    
    String energyConsume;
    String energyConsumeLevel;
    
    /**
     * Together with espionage, trade and the alliance fields below, this group is what the
     * nine-argument constructor fills.
     */
    String diplomacy;
    String diplomacyLevel;
    
	public String getInfantryAd() {
		return infantryAd;
	}
	public String getInfantryAdLevel() {
		return infantryAdLevel;
	}
	public String getHeavyUnitAd() {
		return heavyUnitAd;
	}
	
	public String getHeavyUnitAdLevel() {
		return heavyUnitAdLevel;
	}
	public String getFlightUnitAd() {
		return flightUnitAd;
	}
	public String getFlightUnitAdLevel() {
		return flightUnitAdLevel;
	}
	public String getSpecialUnitAd() {
		return specialUnitAd;
	}
	public String getSpecialUnitAdLevel() {
		return specialUnitAdLevel;
	}
	public String getInfantryHighlight() {
		return infantryHighlight;
	}
	public String getInfantryHighlightLevel() {
		return infantryHighlightLevel;
	}
	public String getHeavyUnitHighlight() {
		return heavyUnitHighlight;
	}
	public String getHeavyUnitHighlightLevel() {
		return heavyUnitHighlightLevel;
	}
	public String getFlightUnitHighlight() {
		return flightUnitHighlight;
	}
	public String getFlightUnitHighlightLevel() {
		return flightUnitHighlightLevel;
	}
	public String getSpecialUnitHighlight() {
		return specialUnitHighlight;
	}
	public String getSpecialUnitHighlightLevel() {
		return specialUnitHighlightLevel;
	}
	public String getPlatformProduction() {
		return platformProduction;
	}
	public String getPlatformProductionLevel() {
		return platformProductionLevel;
	}
	public String getOreProduction() {
		return oreProduction;
	}
	public String getOreProductionLevel() {
		return oreProductionLevel;
	}
	public String getEnergyProduction() {
		return energyProduction;
	}
	public String getEnergyProductionLevel() {
		return energyProductionLevel;
	}
	public String getEnergyConsume() {
		return energyConsume;
	}
	public String getEnergyConsumeLevel() {
		return energyConsumeLevel;
	}
	public String getDiplomacyLevel() {
		return diplomacyLevel;
	}
	/**
	 * Setters exist only for the diplomacy, espionage, trade and alliance fields. All other fields
	 * are assigned directly.
	 */
	public void setDiplomacyLevel(String diplomacyLevel) {
		this.diplomacyLevel = diplomacyLevel;
	}
	public String getEspionage() {
		return espionage;
	}
	public void setEspionage(String espionage) {
		this.espionage = espionage;
	}
	public String getEspionageLevel() {
		return espionageLevel;
	}
	public void setEspionageLevel(String espionageLevel) {
		this.espionageLevel = espionageLevel;
	}
	public String getTrade() {
		return trade;
	}
	public void setTrade(String trade) {
		this.trade = trade;
	}
	public String getAllianceRank() {
		return allianceRank;
	}
	public void setAllianceRank(String allianceRank) {
		this.allianceRank = allianceRank;
	}
	public String getTradeLevel() {
		return tradeLevel;
	}
	public void setTradeLevel(String tradeLevel) {
		this.tradeLevel = tradeLevel;
	}
	public String getAllianceName() {
		return allianceName;
	}
	public void setAllianceName(String allianceName) {
		this.allianceName = allianceName;
	}
	public String getDiplomacy() {
		return diplomacy;
	}
	public void setDiplomacy(String diplomacy) {
		this.diplomacy = diplomacy;
	}
	/**
	 * These fields are declared after their accessors. Declaration order has no effect on the
	 * getters above.
	 */
	String espionage;
    String espionageLevel;
    
    String trade;
    String tradeLevel;
    
    String allianceName;
    String allianceRank;

    public String getGuildName() {
		return guildName;
	}
	public String getGuildRank() {
		return guildRank;
	}
	public String getGuildLevel() {
		return guildLevel;
	}
	public String getGuildExp() {
		return guildExp;
	}
	
	public String getGuildMotto() {
		return guildMotto;
	}
	public String getRace() {
		return race;
	}
	public String getPlatinum() {
		return platinum;
	}
	public String getOre() {
		return ore;
	}
	public String getEnergy() {
		return energy;
	}
	public String getCp() {
		return cp;
	}
	public String getTe() {
		return te;
	}
	public String getPlatRate() {
		return platRate;
	}
	public String getOreRate() {
		return oreRate;
	}
	public String getEnergyRate() {
		return energyRate;
	}
	public String getPlayerLevel() {
		return playerLevel;
	}
	public String getPlayerExp() {
		return playerExp;
	}
	public String getPlayerSp() {
		return playerSp;
	}
	public String getPrefCode() {
		return prefCode;
	}
	public String getPlayerHullSlots() {
		return playerHullSlots;
	}
	public String getPlayerMaxItems() {
		return playerMaxItems;
	}
	public String getPlayerMaxPlan() {
		return playerMaxPlan;
	}
	/**
	 * Resource amounts, production rates and player stats. All are strings with getters only,
	 * including cp and te.
	 */
	String race;
	String platinum;
	String ore;
	String energy;
	String cp;
	String te;
	String platRate;
	String oreRate;
	String energyRate;
	String playerLevel;
	String playerExp;
	String playerSp;
	String prefCode;
	String playerHullSlots;
	String playerMaxItems;
	String playerMaxPlan;
	
	/**
	 * Guild details. The members and max-members values are strings, so comparing them needs
	 * parsing first.
	 */
	String guildName;
	String guildRank;
	String guildLevel;
	String guildExp;
	String guildMotto;
	String guildMembers;
	String guildMaxMembers;
	public String getGuildMembers() {
		return guildMembers;
	}
	public String getGuildMaxMembers() {
		return guildMaxMembers;
	}
	//Quest data
	    
    String questName;
    String questLevel;
    String questProgress;
    /**
     * questReward is one string. Reward details are kept separately in rewardName, rewardAmount
     * and rewardType.
     */
    String questReward;
    String questTimer;
    
    //Rewards data
    String rewardName;
    String rewardAmount;
    String rewardType;
    
    //Messages data
    String mailCount;
    /**
     * mailCount and inboxCount are strings, not numbers.
     */
    public String getMailCount() {
		return mailCount;
	}
	public String getInboxCount() {
		return inboxCount;
	}
	public String getMessageTitle() {
		return messageTitle;
	}
	public String getMessageBody() {
		return messageBody;
	}
	public String getMessageSender() {
		return messageSender;
	}
	public String getMessageDate() {
		return messageDate;
	}
	public String getMessageRead() {
		return messageRead;
	}
	public String getMessageFlag() {
		return messageFlag;
	}
	
	/**
	 * messageLink and summary have no getter in this group; theirs follow the reward accessors
	 * further down.
	 */
	String inboxCount;    
    String messageTitle;
    String messageBody;
    String messageSender;
    String messageDate;
    String messageRead;
    String messageFlag;
    String messageLink;
    String summary;
   
    
    
	/**
	 * Sets only index, name and description. Every other field stays null.
	 */
	public PlayerProfile(int index, String name, String description) {
		this.index = index;
		this.name = name;
		this.description = description;
	}
	/**
	 * Sets only index. Every String field stays null.
	 */
	public PlayerProfile(int index) {
		this.index = index;
	}
	
	/**
	 * Leaves index at 0 and every String field null.
	 */
	public PlayerProfile(){
		
	}

	/**
	 * Fills index and the diplomacy, espionage, trade and alliance groups. Name, description and
	 * all other fields stay null.
	 */
	public PlayerProfile(int index, String diplomacy, String diplomacyLevel,
			String espionage, String espionageLevel, String trade,
			String tradeLevel, String allianceName, String allianceRank) {
		
		this.index = index;
		this.diplomacy = diplomacy;
		this.diplomacyLevel = diplomacyLevel;
		
		this.espionage = espionage;
		this.espionageLevel = espionageLevel;
		
		this.trade = trade;
		this.tradeLevel = tradeLevel;
		
		this.allianceName = allianceName;
		this.allianceRank = allianceRank;		
		
	}
	public int getIndex() {
		return index;
	}
	
	/**
	 * name and description have no setters. Only the three-argument constructor or direct
	 * assignment sets them.
	 */
	String name;
	
	String description;

	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getQuestName() {
		return questName;
	}
	public String getQuestLevel() {
		return questLevel;
	}
	public String getQuestProgress() {
		return questProgress;
	}
	public String getQuestReward() {
		return questReward;
	}
	public String getQuestTimer() {
		return questTimer;
	}
	public String getRewardName() {
		return rewardName;
	}
	public String getRewardAmount() {
		return rewardAmount;
	}
	public String getRewardType() {
		return rewardType;
	}
	public String getSummary() {
		return summary;
	}
	public String getMessageLink() {
		return messageLink;
	}
	public String getFriend1() {
		return friend1;
	}
	public String getFriend1Rank() {
		return friend1Rank;
	}
	public String getFriend1Level() {
		return friend1Level;
	}
	public String getFriend1Status() {
		return friend1Status;
	}
	public String getFriend1Username() {
		return friend1Username;
	}
	
	
	/**
	 * Details for one friend only; no fields exist here for any other friend slot.
	 */
	String friend1;
	String friend1Rank;
	String friend1Level;
	String friend1Status;
	String friend1Username;

}
