/*
 * Turns ad lifecycle events into numeric event ids and logs them, with merged parameters, through
 * an event tracker chosen per ad unit. The constructor fills four per-unit tables that map each
 * AdEvent to a pair of ids: one for mediation-level reporting and one for provider-level
 * reporting. It then builds the handler objects and passes each a reference to this reporter.
 * report() picks the table that matches adUnit, takes the id for sourceType, and skips the event
 * when no row exists or the id is -1. Otherwise it merges provider data with caller data and hands
 * a ReportEvent to the tracker.
 */
package com.ironsource.mediationsdk.adunit.reporting;

import com.ironsource.environment.events.ReportEvent;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.MediationEventsFactory;
import com.ironsource.mediationsdk.events.RewardedEventsFactory;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Bound to one ad unit and one source type for its lifetime; both fields are final, so reporting
 * for another unit or source needs a new instance.
 */
public final class AdUnitEventReporter {
    /**
     * Fixed in the constructor: the rewarded factory for rewarded video and offerwall, and the
     * mediation factory for every other unit.
     */
    public final com.ironsource.mediationsdk.events.EventTracker eventTracker;
    /**
     * Chooses the tracker in the constructor and the code table in report().
     */
    public final IronSource.AD_UNIT adUnit;
    /**
     * Chooses which half of each EventCodePair report() uses.
     */
    public final SourceType sourceType;
    /**
     * Not final and may be null; report() then builds parameters from the caller's map alone.
     */
    public AdUnitDataProvider dataProvider;
    /**
     * Each handler receives this reporter in its constructor, after all four code tables have been
     * filled.
     */
    public InterstitialEventHandler interstitialHandler;
    public RewardedEventHandler rewardedHandler;
    public BannerEventHandler bannerHandler;
    public NativeEventHandler nativeHandler;
    public AdUnitStateHandler stateHandler;
    public ReportHandler reportHandler;

    /**
     * adUnit must be non-null, because equals is called on it directly when the tracker is chosen
     * below.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, SourceType sourceType, AdUnitDataProvider dataProvider) {
        this.adUnit = adUnit;
        this.sourceType = sourceType;
        this.dataProvider = dataProvider;
        // Offerwall shares the rewarded tracker, but report() has no offerwall table, so an
        // offerwall reporter computes -1 for every event and logs nothing through report().
        if (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            this.eventTracker = RewardedEventsFactory.getInstance();
        } else {
            this.eventTracker = MediationEventsFactory.getInstance();
        }
        // The code tables are declared further down, but Java runs field initializers before the
        // constructor body, so the maps already exist when these put calls run. Every row holds
        // the mediation id first and the provider id second, and -1 in a slot means that source
        // does not report the event.
        interstitialCodes.put(AdEvent.INIT_STARTED, new EventCodePair(82312, -1));
        interstitialCodes.put(AdEvent.INIT_ENDED, new EventCodePair(82313, -1));

        // Session capping is reported only at provider level here, while placement capping below
        // is reported only at mediation level.
        interstitialCodes.put(AdEvent.SESSION_CAPPED, new EventCodePair(-1, 2401));

        interstitialCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodePair(2400, -1));

        interstitialCodes.put(AdEvent.AUCTION_REQUEST, new EventCodePair(2000, -1));
        interstitialCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodePair(2301, -1));
        interstitialCodes.put(AdEvent.AUCTION_FAILED, new EventCodePair(2300, -1));

        interstitialCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(2310, -1));
        interstitialCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(2311, -1));

        // Both ids are -1, so report() returns early for init success and failure on interstitial
        // whatever the source. The only difference from a missing key is that the lookup succeeds
        // before the same early return.
        interstitialCodes.put(AdEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        interstitialCodes.put(AdEvent.INIT_FAILED, new EventCodePair(-1, -1));

        interstitialCodes.put(AdEvent.AD_OPENED, new EventCodePair(-1, 2005));
        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS, new EventCodePair(-1, 2202));
        interstitialCodes.put(AdEvent.AD_CLICKED, new EventCodePair(-1, 2006));
        interstitialCodes.put(AdEvent.AD_CLOSED, new EventCodePair(-1, 2204));
        // Load and show rows carry a distinct id per source; for example LOAD_AD gives 2001 with
        // MEDIATION and 2002 with PROVIDER.
        interstitialCodes.put(AdEvent.LOAD_AD, new EventCodePair(2001, 2002));
        interstitialCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodePair(2004, 2003));
        interstitialCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(2110, 2200));
        interstitialCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 2213));
        interstitialCodes.put(AdEvent.SHOW_AD, new EventCodePair(2100, 2201));
        interstitialCodes.put(AdEvent.SHOW_AD_FAILED, new EventCodePair(2111, 2203));

        interstitialCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodePair(2303, -1));

        interstitialCodes.put(AdEvent.COLLECT_TOKEN, new EventCodePair(2320, -1));
        interstitialCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(2321, -1));
        interstitialCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new EventCodePair(2322, -1));

        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(2020, -1));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(2021, -1));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(2022, -1));
        interstitialCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(2023, -1));

        // Troubleshooting rows use the same id in both slots, so these events are logged
        // identically whichever source the reporter has.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(82040, 82040));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(82041, 82041));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(82050, 82050));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(82051, 82051));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(82060, 82060));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(82061, 82061));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(82070, 82070));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(82071, 82071));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodePair(82074, 82074));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodePair(82075, 82075));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(82073, 82073));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(82072, 82072));

        // 88001 appears in all four tables and 88002 in the interstitial, banner and native
        // tables, so these events share an id across units; only the tracker and the merged data
        // differ.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        interstitialCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        // Notification errors are mediation-only, so a provider-level reporter drops them.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(82317, -1));

        // The rewarded table follows the interstitial layout with its own ids and adds rows the
        // interstitial table lacks, such as visibility, start, end, reward and availability
        // changes.
        rewardedCodes.put(AdEvent.INIT_STARTED, new EventCodePair(81312, -1));
        rewardedCodes.put(AdEvent.INIT_ENDED, new EventCodePair(81313, -1));

        // As in the interstitial table, session capping is provider-only; a mediation reporter
        // gets -1 here and returns without logging.
        rewardedCodes.put(AdEvent.SESSION_CAPPED, new EventCodePair(-1, 1401));

        rewardedCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodePair(1400, -1));

        rewardedCodes.put(AdEvent.AUCTION_REQUEST, new EventCodePair(1300, -1));
        rewardedCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodePair(1302, -1));
        rewardedCodes.put(AdEvent.AUCTION_FAILED, new EventCodePair(1301, -1));

        rewardedCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(1310, -1));
        rewardedCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(1311, -1));

        rewardedCodes.put(AdEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        rewardedCodes.put(AdEvent.INIT_FAILED, new EventCodePair(-1, -1));

        rewardedCodes.put(AdEvent.AD_VISIBLE, new EventCodePair(-1, 1206));
        rewardedCodes.put(AdEvent.AD_OPENED, new EventCodePair(-1, 1005));
        rewardedCodes.put(AdEvent.AD_CLOSED, new EventCodePair(-1, 1203));
        rewardedCodes.put(AdEvent.AD_STARTED, new EventCodePair(-1, 1204));
        rewardedCodes.put(AdEvent.AD_ENDED, new EventCodePair(-1, 1205));
        rewardedCodes.put(AdEvent.AD_CLICKED, new EventCodePair(-1, 1006));
        rewardedCodes.put(AdEvent.AD_REWARDED, new EventCodePair(-1, 1010));
        // Availability changes are reported at both levels, with separate rows for becoming true
        // and becoming false.
        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCodePair(1111, 1207));
        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCodePair(1112, 1208));

        rewardedCodes.put(AdEvent.LOAD_AD, new EventCodePair(1000, 1001));
        rewardedCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodePair(1003, 1002));
        // Only the rewarded table has a plain LOAD_AD_FAILED row, and it reports at provider level
        // only; for other units this event finds no key and is skipped.
        rewardedCodes.put(AdEvent.LOAD_AD_FAILED, new EventCodePair(-1, 1200));
        rewardedCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(1220, 1212));
        rewardedCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 1213));
        rewardedCodes.put(AdEvent.SHOW_AD, new EventCodePair(1100, 1201));
        rewardedCodes.put(AdEvent.SHOW_AD_CHANCE, new EventCodePair(-1, 1209));
        rewardedCodes.put(AdEvent.SHOW_AD_FAILED, new EventCodePair(1113, 1202));

        rewardedCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodePair(1303, -1));

        rewardedCodes.put(AdEvent.COLLECT_TOKEN, new EventCodePair(1320, -1));
        rewardedCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(1321, -1));
        rewardedCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new EventCodePair(1322, -1));

        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(1020, -1));
        // Unlike the interstitial table, instance token results here report at both levels with
        // the same id, while the start row stays mediation-only.
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(1021, 1021));
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(1022, 1022));
        rewardedCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(1023, 1023));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(81040, 81040));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(81041, 81041));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(81050, 81050));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(81051, 81051));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(81060, 81060));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(81061, 81061));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(81070, 81070));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(81071, 81071));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodePair(81074, 81074));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodePair(81075, 81075));

        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and TROUBLESHOOT_AD_EXPIRED
        // exist only in the rewarded table, so other units skip them.
        rewardedCodes.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventCodePair(81001, 81001));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(81073, 81073));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(81072, 81072));

        // The rewarded table has the 88001 row but no auction recovery row, so
        // TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR is skipped for rewarded video.
        rewardedCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        rewardedCodes.put(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCodePair(81318, 81318));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(81317, -1));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_AD_EXPIRED, new EventCodePair(81323, 81323));

        // The banner table has no SESSION_CAPPED row, so that event is never logged for banners;
        // instead it adds reload, destroy, skip-reload and screen presentation rows.
        bannerCodes.put(AdEvent.INIT_STARTED, new EventCodePair(83312, -1));
        bannerCodes.put(AdEvent.INIT_ENDED, new EventCodePair(83313, -1));

        bannerCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodePair(3400, -1));

        bannerCodes.put(AdEvent.AUCTION_REQUEST, new EventCodePair(3500, -1));
        bannerCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodePair(3502, -1));
        bannerCodes.put(AdEvent.AUCTION_FAILED, new EventCodePair(3501, -1));

        bannerCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(3510, -1));
        bannerCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(3511, -1));

        bannerCodes.put(AdEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        bannerCodes.put(AdEvent.INIT_FAILED, new EventCodePair(-1, -1));

        bannerCodes.put(AdEvent.AD_OPENED, new EventCodePair(3119, 3009));
        bannerCodes.put(AdEvent.AD_CLICKED, new EventCodePair(3112, 3008));
        bannerCodes.put(AdEvent.LOAD_AD, new EventCodePair(3001, 3002));
        // Reloads have ids separate from first loads: RELOAD_AD gives 3011 for mediation and 3012
        // for provider, against 3001 and 3002 for LOAD_AD.
        bannerCodes.put(AdEvent.RELOAD_AD, new EventCodePair(3011, 3012));
        bannerCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodePair(3110, 3005));
        bannerCodes.put(AdEvent.RELOAD_AD_SUCCESS, new EventCodePair(3116, 3015));
        bannerCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(3111, 3300));
        bannerCodes.put(AdEvent.RELOAD_AD_FAILED_WITH_REASON, new EventCodePair(3201, 3301));
        bannerCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 3306));
        bannerCodes.put(AdEvent.RELOAD_AD_NO_FILL, new EventCodePair(-1, 3307));

        bannerCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodePair(3506, -1));

        bannerCodes.put(AdEvent.COLLECT_TOKEN, new EventCodePair(3520, -1));
        bannerCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(3521, -1));
        bannerCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new EventCodePair(3522, -1));

        bannerCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(3020, -1));
        bannerCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(3021, 3021));
        bannerCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(3022, 3022));
        bannerCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(3023, 3023));

        // Destroying a banner is reported at both levels with different ids.
        bannerCodes.put(AdEvent.DESTROY_AD, new EventCodePair(3100, 3305));

        // Skipped reloads are reported at mediation level only.
        bannerCodes.put(AdEvent.SKIP_RELOAD_AD, new EventCodePair(3200, -1));

        bannerCodes.put(AdEvent.AD_LEFT_APPLICATION, new EventCodePair(3115, 3304));
        bannerCodes.put(AdEvent.AD_PRESENT_SCREEN, new EventCodePair(3113, 3302));
        bannerCodes.put(AdEvent.AD_DISMISS_SCREEN, new EventCodePair(3114, 3303));

        bannerCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(83040, 83040));

        bannerCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(83041, 83041));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(83050, 83050));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(83051, 83051));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(83060, 83060));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(83061, 83061));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(83070, 83070));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(83071, 83071));

        // Unexpected reload outcomes take the troubleshooting slots that the interstitial and
        // rewarded tables use for show failures and closes.
        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCodePair(83074, 83074));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCodePair(83075, 83075));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(83073, 83073));

        bannerCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodePair(83076, 83076));

        bannerCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(83072, 83072));

        bannerCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        bannerCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        bannerCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(83317, -1));

        // The native table follows the banner layout without reload, skip-reload or screen rows,
        // and like the banner table it has no SESSION_CAPPED row.
        nativeCodes.put(AdEvent.INIT_STARTED, new EventCodePair(84312, -1));
        nativeCodes.put(AdEvent.INIT_ENDED, new EventCodePair(84313, -1));

        nativeCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodePair(4400, -1));

        nativeCodes.put(AdEvent.AUCTION_REQUEST, new EventCodePair(4500, -1));
        nativeCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodePair(4502, -1));
        nativeCodes.put(AdEvent.AUCTION_FAILED, new EventCodePair(4501, -1));

        nativeCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(4510, -1));
        nativeCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(4511, -1));

        nativeCodes.put(AdEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        nativeCodes.put(AdEvent.INIT_FAILED, new EventCodePair(-1, -1));

        nativeCodes.put(AdEvent.AD_OPENED, new EventCodePair(4119, 4009));
        nativeCodes.put(AdEvent.AD_CLICKED, new EventCodePair(4112, 4008));
        nativeCodes.put(AdEvent.LOAD_AD, new EventCodePair(4001, 4002));
        nativeCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodePair(4110, 4005));
        nativeCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(4111, 4300));
        nativeCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 4306));
        nativeCodes.put(AdEvent.DESTROY_AD, new EventCodePair(4100, 4305));

        nativeCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodePair(4506, -1));

        nativeCodes.put(AdEvent.COLLECT_TOKEN, new EventCodePair(4520, -1));
        nativeCodes.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(4521, -1));
        nativeCodes.put(AdEvent.COLLECT_TOKENS_FAILED, new EventCodePair(4522, -1));

        nativeCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(4020, -1));
        nativeCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(4021, 4021));
        nativeCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(4022, 4022));
        nativeCodes.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(4023, 4023));

        nativeCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(84040, 84040));

        nativeCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(84041, 84041));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(84050, 84050));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(84051, 84051));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(84060, 84060));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(84061, 84061));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(84070, 84070));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(84071, 84071));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(84073, 84073));

        nativeCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodePair(84076, 84076));

        nativeCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(84072, 84072));

        nativeCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        nativeCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        nativeCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(84317, -1));

        // The handlers are built last, so each one receives a reporter whose tracker and code
        // tables are already set; the state and report handlers follow the same pattern.
        this.interstitialHandler = new InterstitialEventHandler(this);
        this.rewardedHandler = new RewardedEventHandler(this);
        this.bannerHandler = new BannerEventHandler(this);
        this.nativeHandler = new NativeEventHandler(this);

        this.stateHandler = new AdUnitStateHandler(this);
        this.reportHandler = new ReportHandler(this);
    }

    /**
     * MEDIATION selects the first id of a pair; any other value selects the second.
     */
    public enum SourceType {
        MEDIATION, PROVIDER
    }

    /**
     * Keyed by AdEvent; report() reads only the table that matches adUnit, and offerwall has no
     * table of its own.
     */
    public final HashMap<AdEvent, EventCodePair> interstitialCodes = new HashMap<>();
    public final HashMap<AdEvent, EventCodePair> rewardedCodes = new HashMap<>();
    public final HashMap<AdEvent, EventCodePair> bannerCodes = new HashMap<>();
    public final HashMap<AdEvent, EventCodePair> nativeCodes = new HashMap<>();

    /**
     * timeFromBeginSession passes unchanged into the ReportEvent. The method returns quietly,
     * logging nothing, when the unit has no table, the event has no row, or the selected id is -1.
     */
    public final void report(AdEvent event, HashMap data, long timeFromBeginSession) {
        // -1 is the marker for not reporting; it remains when no branch matches or a lookup
        // throws.
        int eventId = -1;
        try {
            // Each branch checks containsKey first, so a missing row leaves eventId at -1 instead
            // of dereferencing a null pair.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialCodes.containsKey(event)) {
                eventId = interstitialCodes.get(event).codeFor(sourceType);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedCodes.containsKey(event)) {
                eventId = rewardedCodes.get(event).codeFor(sourceType);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit) && bannerCodes.containsKey(event)) {
                eventId = bannerCodes.get(event).codeFor(sourceType);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit) && nativeCodes.containsKey(event)) {
                eventId = nativeCodes.get(event).codeFor(sourceType);
            }
        } catch (Exception e) {
            // A lookup failure is printed and then handled like an unmapped event.
            e.printStackTrace();
        }

        // Example: a rewarded reporter with MEDIATION and SESSION_CAPPED gets -1 from codeFor and
        // stops here, before any parameters are built.
        if (-1 == eventId) {
            return;
        }

        // Build parameters for the given event
        HashMap eventData = new HashMap();
        // Provider data goes in first and caller data second, so on a duplicate key the caller's
        // value wins: provider {"a":1} plus caller {"a":2} logs "a" as 2.
        if (dataProvider != null) {
            eventData.putAll(dataProvider.getEventData(event));
        }

        // A null or empty caller map leaves only the provider data; with no provider either, the
        // event is logged with an empty JSON object.
        if (data != null && !data.isEmpty()) {
            eventData.putAll(data);
        }

        // The merged HashMap becomes the JSONObject payload, and the event goes to the tracker
        // chosen in the constructor.
        ReportEvent reportEvent = new ReportEvent(eventId, timeFromBeginSession, new JSONObject(eventData));
        this.eventTracker.logEvent(reportEvent);
    }

    /**
     * Immutable pair of ids for one event in one ad unit's table.
     */
    public static final class EventCodePair {

        public final int mediationCode;
        public final int providerCode;

        public EventCodePair(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Example: the pair (2110, 2200) yields 2110 for MEDIATION and 2200 for PROVIDER; a null
         * sourceType also yields the provider id, because equals is called on the constant.
         */
        public final int codeFor(SourceType sourceType) {
            return SourceType.MEDIATION.equals(sourceType) ? mediationCode : providerCode;
        }
    }
}
