/*
 * Maps binding variable names to int ids. The ids run from 0 through 49 with each used once, and
 * the names are in alphabetical order. Six aliases follow that reuse ids already listed. A binding
 * selects its variable by the int alone, so any name holding the same value addresses the same
 * variable.
 */
package com.dravovel.envmap;

/**
 * Variable ids of the app's binding layouts, as the data-binding compiler numbers them (0 = all,
 * then the variable names in alphabetical order). The last names are the ones the adapters pass,
 * each with the id of the variable its row binding handles.
 */
public class BR {
    public static final int _all = 0;
    public static final int airIndex = 1;
    public static final int airRank = 2;
    public static final int appItem = 3;
    public static final int article = 4;
    public static final int articleData = 5;
    public static final int articleDetail = 6;
    public static final int category = 7;
    public static final int city = 8;
    public static final int cityAirItem = 9;
    public static final int cityIndexItem = 10;
    public static final int cityRank = 11;
    public static final int cityWaterItem = 12;
    public static final int comment = 13;
    public static final int commentFavLikeItem = 14;
    public static final int company = 15;
    public static final int companyBase = 16;
    public static final int dangerItem = 17;
    public static final int dateEnd = 18;
    public static final int dateStart = 19;
    public static final int detailData = 20;
    public static final int distance = 21;
    public static final int envBaikeItem = 22;
    public static final int envCity = 23;
    public static final int envIndex = 24;
    public static final int envJournalItem = 25;
    public static final int envPatentItem = 26;
    public static final int envRank = 27;
    public static final int envReportItem = 28;
    public static final int firstDay = 29;
    public static final int indexName = 30;
    public static final int mediaItem = 31;
    public static final int myLocation = 32;
    public static final int nowAt = 33;
    public static final int orgName = 34;
    public static final int rankTime = 35;
    public static final int realtime = 36;
    public static final int rubbishIndex = 37;
    public static final int searchResult = 38;
    public static final int secDay = 39;
    public static final int soilIndex = 40;
    public static final int soilPollute = 41;
    public static final int threeDay = 42;
    public static final int total = 43;
    public static final int user = 44;
    public static final int wasteItem = 45;
    public static final int waterIndex = 46;
    public static final int waterPoint = 47;
    public static final int waterRank = 48;
    public static final int weather = 49;

    /**
     * The aliases add no new variables. item is 3 (appItem), journal is 25, media is 31, patent is
     * 26 and report is 28, each the id of the name it copies. Each alias takes its target's value
     * rather than a literal, so renumbering a target moves its alias with it.
     */
    public static final int item = appItem;
    public static final int journal = envJournalItem;
    /**
     * layoutData is the one alias whose name shares nothing with its target: it is 47, the id of
     * waterPoint.
     */
    public static final int layoutData = waterPoint;
    public static final int media = mediaItem;
    public static final int patent = envPatentItem;
    public static final int report = envReportItem;
}
