/*
 * Shows the dial codes for one phone brand in a list and copies a tapped code to the clipboard as
 * plain text. onCreate asks AdUtils to place a banner in rlAds and load an interstitial, binds the
 * views, reads the brand name and brand index from the launching Intent, and lets getcodeList pick
 * the matching icon, list and tap handler; all ten brand lists are filled only after that. Each
 * tap handler looks its entry up by index in its own brand's list and writes the code string to
 * the primary clip. Back shows the interstitial and finishes, and onComplete, reached through the
 * object getCallBack returns, repeats the ad setup.
 */
package com.lorsaria.secretcodes.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.adapter.CodeAdapter;
import com.lorsaria.secretcodes.interfaces.Complete;
import com.lorsaria.secretcodes.modelClass.CodeData;
import com.lorsaria.secretcodes.utils.AdUtils;

import java.util.ArrayList;

/**
 * Implements Complete so that getCallBack can return this activity itself. The ten public lists
 * feed both the adapter built in getcodeList and the copy handlers, which read them by index when
 * a row is tapped.
 */
public class CodesActivity extends BaseActivity implements Complete {
    /**
     * One list per brand, chosen by the Intent's "position" extra: 0 Android, 1 iPhone, 2
     * Microsoft, 3 BlackBerry, 4 Samsung, 5 Sony, 6 HTC, 7 LG, 8 Karbonn, 9 China. Every list
     * starts empty and is filled at the end of onCreate. Its order is the order of the add calls,
     * and tap indexes refer to that order.
     */
    public ArrayList<CodeData> lstAndroidlist = new ArrayList<>(), lstIphonelist = new ArrayList<>(), lstMicrosoftlist = new ArrayList<>(),
            lstBlackBerrylist = new ArrayList<>(), lstSamsunglist = new ArrayList<>(), lstsonylist = new ArrayList<>(), lstHtclist = new ArrayList<>(), lstLGlist = new ArrayList<>(),
            lstKarbonnlist = new ArrayList<>(), lstChinalist = new ArrayList<>();
    /**
     * Container for the banner. It is filled in onCreate and filled again in onComplete.
     */
    RelativeLayout rlAds;
    /**
     * Brand index from the Intent, 0 when the extra is absent. Inside each onTap override in
     * getcodeList, a parameter with the same name hides this field, so those calls pass the tapped
     * index and not the brand index.
     */
    private int position;
    private TextView tvFullview;
    /**
     * brandName is the heading shown in tvFullview. copytext only carries a code within a single
     * copy call and is overwritten on every tap.
     */
    private String brandName, copytext;
    private ImageView ivPhoneIconData;
    private RecyclerView rvDescription;
    /**
     * Holds the anonymous CodeAdapter that getcodeList built. It stays null when position matches
     * none of the ten brands.
     */
    private CodeAdapter codeAdapter;

    /**
     * Layout for this screen. The findViewById calls in onCreate and initialize expect its views
     * (rlAds, tvFullview, ivPhoneIconData, rvDescription) to exist once super.onCreate has
     * returned.
     */
    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_codes;
    }

    /**
     * Returns this activity as the Complete callback. Any onComplete call made on the returned
     * object runs this class's onComplete, which repeats the ad setup.
     */
    @Override
    protected Complete getCallBack() {
        return this;
    }

    /**
     * Runs setup in a fixed order: ads, views, Intent extras, heading, adapter, and only then the
     * brand lists. The adapter therefore receives its list object while that list is still empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up first because displayBanner is handed the container straight away. onComplete
        // reuses the same field later.
        rlAds = findViewById(R.id.rlAds);

        /*initialize the banner and interstitial Ads */
        AdUtils.displayBanner(rlAds, this);

        // Loading the interstitial here gives onBackPressed something to display when the user
        // leaves.
        AdUtils.loadInterstitial(this);

        // The order of these calls matters. initialize() binds the views that gettext() and
        // getcodeList() write to, and calling it later throws a NullPointerException. getBundle()
        // sets brandName and position; calling it later leaves brandName null and position at 0, so
        // the Android list is shown.
        initialize();
        getBundle();
        gettext();
        // Runs before any add call below. The adapter is given the list object while it is still
        // empty, and the copy handlers read these same list objects only when a tap happens.
        getcodeList();

        //For Android
        lstAndroidlist.add(new CodeData(0, "*#0*#", "LCDtest"));
        // Android list, used for position 0 and also when the "position" extra is missing. It has
        // 22 entries, so androidcopytoclipboard accepts indexes 0 to 21. A tap finds its entry by
        // place in this list, not by the first CodeData argument.
        lstAndroidlist.add(new CodeData(1, "*#06#", "Display's IMEI number"));
        lstAndroidlist.add(new CodeData(2, "*2767*3855#", "Format your device"));
        lstAndroidlist.add(new CodeData(3, "*#1234#", "PDA and Phone"));
        lstAndroidlist.add(new CodeData(4, "*#1111#", "FTA SW Version"));
        lstAndroidlist.add(new CodeData(5, "*#2222#", "FTA HW Version"));
        lstAndroidlist.add(new CodeData(6, "*#9900#", "System dump mode"));
        lstAndroidlist.add(new CodeData(7, "*#9090#", "Diagnostic configuration"));
        lstAndroidlist.add(new CodeData(8, "*#0842#", "Device test(Vibration test and BackLight test)"));
        lstAndroidlist.add(new CodeData(9, "*#34971539#", "Will display Detailed camera information"));
        lstAndroidlist.add(new CodeData(10, "*#2663#", "Touch screen version"));
        lstAndroidlist.add(new CodeData(11, "*#232338#", "Shows WiFi MAC address"));
        lstAndroidlist.add(new CodeData(12, "*#7594#", "This code enable your 'End call/Power'button into direct power off button without asking for selecting any option (silent mode,aero plane and power-off)"));
        lstAndroidlist.add(new CodeData(13, "*#12580*369#", "Display's Software and hardware info"));
        lstAndroidlist.add(new CodeData(14, "*#872564#", "USB logging control"));
        lstAndroidlist.add(new CodeData(15, "*#7465625#", "This code will display phone's lock status"));
        lstAndroidlist.add(new CodeData(16, "*#0283#", "Packet Loopback"));
        lstAndroidlist.add(new CodeData(17, "*#197328640#", "This code can be used to enter into service mode.you can various tests and chang settings in the service mode"));
        lstAndroidlist.add(new CodeData(18, "*#4636#", "This code show information about your phone and battery "));
        lstAndroidlist.add(new CodeData(19, "*#44336#", "PDA,Phone,CSC,Build Time,Changelist number(older version"));
        lstAndroidlist.add(new CodeData(20, "*#4986*2650468#", "PDA,Phone,H/W,RFCallDate"));
        lstAndroidlist.add(new CodeData(21, "*#273283*255*663282#", "This code opens a File copy screen where you can backup your mediafiles e.g.Images,Sound,Video and Voice memo"));

        //For IPHONE
        lstIphonelist.add(new CodeData(0, "*936#", "Upgrade your handset"));
        // 13 iPhone entries for position 1; iphonecopytoclipboard reads them at indexes 0 to 12.
        lstIphonelist.add(new CodeData(1, "*#43#", "Use this to check if call waiting is enabled"));
        lstIphonelist.add(new CodeData(2, "*06#", "Display IMEI of the mobile"));
        lstIphonelist.add(new CodeData(3, "*3001#12345#", "Field Test"));
        lstIphonelist.add(new CodeData(4, "*225#", "Show the detailed balance between the number of billables"));
        lstIphonelist.add(new CodeData(5, "*#67#", "Check the number call is forwarded to,when the phone is busy"));
        lstIphonelist.add(new CodeData(6, "*#62#", "Check the number call is forwarded to,when service is not available"));
        lstIphonelist.add(new CodeData(7, "*#61#", "Check the number of missed calls you have"));
        lstIphonelist.add(new CodeData(8, "*#3001#12345#", "Display the settings of the iphone home screen"));
        lstIphonelist.add(new CodeData(9, "*#33#", "Check if password is enabled or disabled for outgoing calls"));
        lstIphonelist.add(new CodeData(10, "*777#", "Display detailed assessment of prepaid numbers"));
        lstIphonelist.add(new CodeData(11, "*646#", "Check your minutes"));
        lstIphonelist.add(new CodeData(12, "*#21#", "To verify the call forwarding is enabled or disabled"));

        //For MICROSOFT
        lstMicrosoftlist.add(new CodeData(0, "#06#", "For checking the IMEI(International Mobile Equipment Identify"));
        // 12 entries for position 2, at indexes 0 to 11. Two code strings appear twice with
        // different descriptions; each pair stays as separate rows, and tapping either row copies
        // the same string.
        lstMicrosoftlist.add(new CodeData(1, "*#7780#", "Reset to factory settings"));
        lstMicrosoftlist.add(new CodeData(2, "*#67705646#", "This will clear the LCD display(operator logo)"));
        lstMicrosoftlist.add(new CodeData(3, "*#0000#", "To view software version"));
        lstMicrosoftlist.add(new CodeData(4, "*#2820#", "Bluetooth device address"));
        lstMicrosoftlist.add(new CodeData(5, "*#746025625#", "Sim clock allowed status"));
        lstMicrosoftlist.add(new CodeData(6, "*#62209526#", "Display the MAC address of the WLAN adapter.This is available only in the newer devices that supports WLAN like N80"));
        lstMicrosoftlist.add(new CodeData(7, "#pw+1234567890+1#", "Shows if sim have restictions"));
        lstMicrosoftlist.add(new CodeData(8, "*#3370#", "Enhanced Full Rate Codec(EFR)activation.Increase signal strength,better signal reception.It also help if you want to use GPRS and the Service is notresponding or too slow.Phone battery will drain faster though."));
        lstMicrosoftlist.add(new CodeData(9, "*#3370#", "(EFR)deactivation.Phone will automatically restart.Increase batter life by 30% because phone receives less signal from network"));
        lstMicrosoftlist.add(new CodeData(10, "*#4720#", "Half Rate Codec activation"));
        lstMicrosoftlist.add(new CodeData(11, "*#4720#", "Half Rate Codec deactivation.The phone will automatically restart"));

        //For BlackBerry
        lstBlackBerrylist.add(new CodeData(0, "*#0*#", "Testing mode"));
        // 14 entries for position 3, at indexes 0 to 13. blackberrycopytoclipboard resolves a tap
        // by list place alone, whatever number was passed to CodeData.
        lstBlackBerrylist.add(new CodeData(1, "*#0011#", "Show to network mode/cell info/power info hidden menu"));
        lstBlackBerrylist.add(new CodeData(2, "*#4636#", "Show to battery and other general settings like GSM/CDMA"));
        lstBlackBerrylist.add(new CodeData(3, "*#8255#", "For G talk service monitor"));
        lstBlackBerrylist.add(new CodeData(4, "*#7780#", "For factory data reset"));
        lstBlackBerrylist.add(new CodeData(5, "*#34971539#", "For information about phone camera(be very careful hitting options here)"));
        lstBlackBerrylist.add(new CodeData(6, "*#7594#", "Change the 'Power' button action in your phone"));
        lstBlackBerrylist.add(new CodeData(7, "*#197328640#", "Service mode"));
        lstBlackBerrylist.add(new CodeData(8, "*#1234#", "Display phones current firmware"));
        lstBlackBerrylist.add(new CodeData(10, "*#1472365#", "Gps test(work on 2.2)"));
        lstBlackBerrylist.add(new CodeData(11, "*#7465625#", "Engineering mode"));
        lstBlackBerrylist.add(new CodeData(12, "*#3214789650#", "Gps service menu for JP3 fw"));
        lstBlackBerrylist.add(new CodeData(13, "*#9900#", "Sysdump screen..way to dump ram and other logs to sd card"));
        lstBlackBerrylist.add(new CodeData(14, "*2767*3855#", "FACTORY DATA WIPE AND international SD RESET as soon as you enter # use only if you want wipe your phone"));

        // For SAMSUNG
        lstSamsunglist.add(new CodeData(0, "*#0*#", "LCD test"));
        // 22 entries for position 4, at indexes 0 to 21, read by samsungcopytoclipboard.
        lstSamsunglist.add(new CodeData(1, "*#06#", "Display IMEI number"));
        lstSamsunglist.add(new CodeData(2, "*#7780#", "Reset the /data partition to factory state (Factory format)"));
        lstSamsunglist.add(new CodeData(3, "*2767*3855#", "Format your device i.e To delete everything on the phone memory"));
        lstSamsunglist.add(new CodeData(4, "*#1234#", "PDA and Phone"));
        lstSamsunglist.add(new CodeData(5, "*#1111#", "FTA SW Version"));
        lstSamsunglist.add(new CodeData(6, "*#2222#", "TA HW Version"));
        lstSamsunglist.add(new CodeData(7, "*#9900#", "System dump mode"));
        lstSamsunglist.add(new CodeData(8, "*#0842#", "Device test(Vibration test and BackLight test)"));
        lstSamsunglist.add(new CodeData(9, "*#34971539#", "Will display Detailed camera information"));
        lstSamsunglist.add(new CodeData(10, "*#2663#", "Touch screen version"));
        lstSamsunglist.add(new CodeData(11, "*#232338#", "Shows WiFi MAC address"));
        lstSamsunglist.add(new CodeData(12, "*#7594#", "This code enabled your 'End call/Power button into direct power off button without asking for selecting any option(silent mode,aero plane and power-off"));
        lstSamsunglist.add(new CodeData(12, "*#12580*369#", "Display's Software and hardware info"));
        lstSamsunglist.add(new CodeData(13, "*#872564#", "USB logging control"));
        lstSamsunglist.add(new CodeData(14, "*#7465625#", "This code will display phone's lock status"));
        lstSamsunglist.add(new CodeData(15, "*#0283#", "Packet Loopback"));
        lstSamsunglist.add(new CodeData(16, "*#197328640#", "This code can be used to enter into Service mode.you can run various tests and change settings in the service mode"));
        lstSamsunglist.add(new CodeData(17, "*#4636#", "This code show information about your phone and battery"));
        lstSamsunglist.add(new CodeData(18, "*#44336#", "PDA,Phone,CSC,Build Time,Changelist number(older version)"));
        lstSamsunglist.add(new CodeData(19, "*#4986*2650468#", "PDA,Phone,H/W,RFCallDate"));
        lstSamsunglist.add(new CodeData(20, "*#273283*255*663282#", "This code opens a File copy screen where you can backup your media files e.g.Images,Sound,Video and Voice memo"));

        //For SONY
        lstsonylist.add(new CodeData(0, "*#06#", "This code show Serial Number/IMEI"));
        // 14 entries for position 5. Several strings hold characters other than digits, * and #,
        // such as < > + and spaces. The copy step replaces only "#", so these strings reach the
        // clipboard as written.
        lstsonylist.add(new CodeData(1, "0#", "This code show Short cut to last dial numbers"));
        lstsonylist.add(new CodeData(2, "<0000>", "This code show Reset Theme"));
        lstsonylist.add(new CodeData(3, "<**<", "This code show Network Information"));
        lstsonylist.add(new CodeData(4, "<-* *<", "For factory data reset"));
        lstsonylist.add(new CodeData(5, "<0 0 0 0>", "This code show Default Language"));
        lstsonylist.add(new CodeData(6, ">*<<*<*>", "This code show Programming Checks"));
        lstsonylist.add(new CodeData(7, "*#0000#", "This code show Reset English Menu"));
        lstsonylist.add(new CodeData(8, "*#987 + >", "This code show Programming Menu(Short) "));
        lstsonylist.add(new CodeData(9, "923885 + >", "This code show Programmimg Menu(Long)"));
        lstsonylist.add(new CodeData(10, "904090 + >", "This code show Field Test(to exit 904090 + >)"));
        lstsonylist.add(new CodeData(11, "904059 + >", "This code show Phone Test(to exit 3 + < "));
        lstsonylist.add(new CodeData(12, "904095 +", "This code show Menu DM mode"));
        lstsonylist.add(new CodeData(13, "904959 +", "This code show Menu Analog Mode"));

        //For HTC
        lstHtclist.add(new CodeData(0, "*#0*#", "LCD test"));
        // 23 entries for position 6, at indexes 0 to 22, read by htccopytoclipboard.
        lstHtclist.add(new CodeData(1, "*#06#", "Display's IMEI number"));
        lstHtclist.add(new CodeData(2, "*#7780#", "Factory reset"));
        lstHtclist.add(new CodeData(3, "*2767*3855#", "Format your device i.e To delete everything on the phone memory"));
        lstHtclist.add(new CodeData(4, "*#1234#", "PDA and Phone"));
        lstHtclist.add(new CodeData(5, "*#1111#", "FTA SW Version"));
        lstHtclist.add(new CodeData(6, "*#2222#", "FTA HW version"));
        lstHtclist.add(new CodeData(7, "*#9900#", "System dump mode"));
        lstHtclist.add(new CodeData(8, "*#9090#", "Diagnostic configuration"));
        lstHtclist.add(new CodeData(9, "*#0842#", "Device test(Vibration test and Backlight test"));
        lstHtclist.add(new CodeData(10, "*#34971539#", "Will display Detailed camera information"));
        lstHtclist.add(new CodeData(11, "*#2663#", "Touch Screen version"));
        lstHtclist.add(new CodeData(12, "*#232338#", "Shows Wifi MAC address"));
        lstHtclist.add(new CodeData(13, "*#7594#", "This Code enable your 'End call/Power'button into direct power off button without asking for selecting any option(silent mode,aero plane and power-off)"));
        lstHtclist.add(new CodeData(14, "*#12580*369#", "Display's Software and Hardware info"));
        lstHtclist.add(new CodeData(15, "*#872564#", "USB logging control"));
        lstHtclist.add(new CodeData(16, "*#7465625#", "This code will display phone's lock status"));
        lstHtclist.add(new CodeData(17, "*#0283#", "Packet Loopback"));
        lstHtclist.add(new CodeData(18, "*#197328640#", "This code can be used to enter into service mode.You can run various tests and change settings in the service mode"));
        lstHtclist.add(new CodeData(19, "*#4636#", "This code show information about your phone and battery"));
        lstHtclist.add(new CodeData(20, "*#44336#", "PDA,Phone,CSC,Build Time,Changelist number(older version"));
        lstHtclist.add(new CodeData(21, "*#4986*2650468#", "PDA,Phone,H/W,RFCallDate"));
        lstHtclist.add(new CodeData(22, "*#273283*255*663282#", "This code opens a File copy screen where you can backup your media files e.g.Images,Sound,Video and Voice memo"));

        //For LG
        lstLGlist.add(new CodeData(0, "*06#", "Show IMEI Number"));
        // 16 entries for position 7, at indexes 0 to 15. One code contains letters and a space,
        // and it is copied as plain text like any other.
        lstLGlist.add(new CodeData(1, "*2945#*#", "LG all models test mode"));
        lstLGlist.add(new CodeData(2, "2945*#01*#", "Secret menu for LG"));
        lstLGlist.add(new CodeData(3, "*#07#", "IMEI and SW(LG 510)"));
        lstLGlist.add(new CodeData(4, "*8375#", "Software version(LG B1200)"));
        lstLGlist.add(new CodeData(5, "*6861#", "Recount checksum(LG B1200)"));
        lstLGlist.add(new CodeData(6, "*#PWR 668", "Factory test(B1200)"));
        lstLGlist.add(new CodeData(7, "1945#*5101#", "Simlock menu(LG B1200)"));
        lstLGlist.add(new CodeData(8, "2945#*5101#", "Simlock menu(LG 500,600)"));
        lstLGlist.add(new CodeData(9, "2945#*5101#", "Simlock menu(LG 7020,7010)"));
        lstLGlist.add(new CodeData(10, "2947#*", "Simlock menu(LG 500,600)"));
        lstLGlist.add(new CodeData(11, "637664#*#", "Test Menu 8330"));
        lstLGlist.add(new CodeData(12, "49857465454#", "Test Menu 8180 V10a"));
        lstLGlist.add(new CodeData(13, "492662464663#", "Test Menu 8180 V11a"));
        lstLGlist.add(new CodeData(14, "47328545454#", "Test Menu 8130-8138"));
        lstLGlist.add(new CodeData(15, "277634#*#", "Test Menu 8110-8120"));

        //For KARBONN
        lstKarbonnlist.add(new CodeData(0, "*#06#", "This code show Emei Number"));
        // 17 entries for position 8, at indexes 0 to 16, read by karbonncopytoclipboard.
        lstKarbonnlist.add(new CodeData(1, "*#110*01#", "This code show Enter into Engineering Mode"));
        lstKarbonnlist.add(new CodeData(2, "*#987#", "This code show Enter into fatory Settings"));
        lstKarbonnlist.add(new CodeData(3, "*#987*99#", "This code show Restore Factory Settings"));
        lstKarbonnlist.add(new CodeData(4, "*#900#", "This code show Check Software Version"));
        lstKarbonnlist.add(new CodeData(5, "*#800#", "This code Check Software Version"));
        lstKarbonnlist.add(new CodeData(6, "*#369#", "This code Change LCD contrast"));
        lstKarbonnlist.add(new CodeData(7, "**#0000#", "Use to set Default Language"));
        lstKarbonnlist.add(new CodeData(8, "**#0007#", "Use to Set Language to Russian"));
        lstKarbonnlist.add(new CodeData(9, "**#0033#", "Use to set Language to French"));
        lstKarbonnlist.add(new CodeData(10, "**#0034#", "Use to set Language to Spanish"));
        lstKarbonnlist.add(new CodeData(11, "**#0039#", "Use to set Language to Italian"));
        lstKarbonnlist.add(new CodeData(12, "**#0044#", "Use to Set Language to English"));
        lstKarbonnlist.add(new CodeData(13, "**#0049#", "Use to set Language to German"));
        lstKarbonnlist.add(new CodeData(14, "**#0066#", "Use to set Language to Thai"));
        lstKarbonnlist.add(new CodeData(15, "**#0084#", "Use to set Language to Vietnamese"));
        lstKarbonnlist.add(new CodeData(16, "**#0966#", "Use to set Language to Arabic"));


        //For CHINA
        lstChinalist.add(new CodeData(0, "*#06#", "Send to Check IEMI Number"));
        // 21 entries for position 9, at indexes 0 to 20, read by chinacopytoclipboard.
        lstChinalist.add(new CodeData(1, "*#110*01#", "Enter into Engineering Mode"));
        lstChinalist.add(new CodeData(2, "*#987#", "Enter into fatory Mode"));
        lstChinalist.add(new CodeData(3, "*#987*99#", "Restore Factory Settings"));
        lstChinalist.add(new CodeData(4, "*#900#", "This code show Check Software Version"));
        lstChinalist.add(new CodeData(5, "*#800#", "This code Check Software Version"));
        lstChinalist.add(new CodeData(6, "*#2634#", "Send For Unlock GPRS Settings"));
        lstChinalist.add(new CodeData(7, "*73738#", "Send For Reset the Hardware parts"));
        lstChinalist.add(new CodeData(8, "*#4960#", "send To view Information about Mobile"));
        lstChinalist.add(new CodeData(9, "*#8140#", "Send Used for NET lock"));
        lstChinalist.add(new CodeData(10, "*#1110#", "Send For Special NET lock"));
        lstChinalist.add(new CodeData(11, "*#0000#", "Set Default Language"));
        lstChinalist.add(new CodeData(12, "*#007#", "set Language to Russian"));
        lstChinalist.add(new CodeData(9, "**#0033#", "Use to set Language to French"));
        lstChinalist.add(new CodeData(10, "**#0034#", "Use to set Language to Spanish"));
        lstChinalist.add(new CodeData(11, "**#0039#", "Use to set Language to Italian"));
        lstChinalist.add(new CodeData(12, "**#0044#", "Use to Set Language to English"));
        lstChinalist.add(new CodeData(13, "**#0049#", "Use to set Language to German"));
        lstChinalist.add(new CodeData(14, "**#0066#", "Use to set Language to Thai"));
        lstChinalist.add(new CodeData(15, "**#0084#", "Use to set Language to Vietnamese"));
        lstChinalist.add(new CodeData(16, "**#0966#", "Use to set Language to Arabic"));
    }

    /**
     * Binds the three views that gettext and getcodeList write to. It also gives the RecyclerView
     * a LinearLayoutManager, without which RecyclerView lays out no rows.
     */
    private void initialize() {

        tvFullview = findViewById(R.id.tvFullview);
        ivPhoneIconData = findViewById(R.id.ivPhoneIconData);
        rvDescription = findViewById(R.id.rvDescription);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout of itself when items change.
        rvDescription.setHasFixedSize(true);
        // LinearLayoutManager uses its default vertical orientation here, stacking one row per
        // code.
        rvDescription.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Reads the brand's display name from the "list" extra and its index from "position". A
     * missing "list" leaves brandName null; a missing "position" yields 0, which selects Android.
     */
    private void getBundle() {
        brandName = getIntent().getStringExtra("list");
        position = getIntent().getIntExtra("position", 0);
    }

    /**
     * Shows the brand name as the screen heading. A null name from a missing extra shows as empty
     * text.
     */
    private void gettext() {
        tvFullview.setText(brandName);
    }

    /**
     * Chooses the brand by position. Each branch sets that brand's icon as the background of
     * ivPhoneIconData, builds a CodeAdapter over that brand's list, and installs it. The ifs are
     * separate, but at most one can match a single int; a value outside 0 to 9 sets no icon and no
     * adapter, leaving the list blank.
     */
    private void getcodeList() {

        if (position == 0) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_android);
            // The anonymous subclass overrides onTap, whose own position parameter hides the
            // field. If CodeAdapter passes 2, androidcopytoclipboard(2) copies "*2767*3855#", the
            // third Android entry.
            codeAdapter = new CodeAdapter(lstAndroidlist, this) {
                @Override
                public void onTap(int position, View v) {
                    androidcopytoclipboard(position);
                }
            };
            // The rows come from lstAndroidlist, which only receives its entries at the end of
            // onCreate.
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 1) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_apple);
            // Same pattern as the Android branch, sending the tapped index to
            // iphonecopytoclipboard.
            codeAdapter = new CodeAdapter(lstIphonelist, this) {
                @Override
                public void onTap(int position, View v) {
                    iphonecopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 2) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_microsoft);
            // Routes taps to microsoftcopytoclipboard, which reads lstMicrosoftlist by that index.
            codeAdapter = new CodeAdapter(lstMicrosoftlist, this) {
                @Override
                public void onTap(int position, View v) {
                    microsoftcopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 3) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_blackberry);
            codeAdapter = new CodeAdapter(lstBlackBerrylist, this) {
                @Override
                public void onTap(int position, View v) {
                    blackberrycopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 4) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_samsung);
            // Samsung branch; onTap again uses its own position argument, not the brand index 4.
            codeAdapter = new CodeAdapter(lstSamsunglist, this) {
                @Override
                public void onTap(int position, View v) {
                    samsungcopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 5) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_sony);
            codeAdapter = new CodeAdapter(lstsonylist, this) {
                @Override
                public void onTap(int position, View v) {
                    sonycopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 6) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_htc);
            codeAdapter = new CodeAdapter(lstHtclist, this) {
                @Override
                public void onTap(int position, View v) {
                    htccopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 7) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_lg);
            codeAdapter = new CodeAdapter(lstLGlist, this) {
                @Override
                public void onTap(int position, View v) {
                    lgcopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 8) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_karbonn);
            codeAdapter = new CodeAdapter(lstKarbonnlist, this) {
                @Override
                public void onTap(int position, View v) {
                    karbonncopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

        if (position == 9) {
            ivPhoneIconData.setBackgroundResource(R.drawable.icon_china);
            // Last branch, for index 9, over lstChinalist with chinacopytoclipboard as its tap
            // target.
            codeAdapter = new CodeAdapter(lstChinalist, this) {
                @Override
                public void onTap(int position, View v) {
                    chinacopytoclipboard(position);
                }
            };
            rvDescription.setAdapter(codeAdapter);
        }

    }

    /**
     * Takes the code string of the entry at the tapped index and puts it on the primary clip as
     * plain text labelled "text", then confirms with a short toast. An index outside 0 to 21 makes
     * ArrayList.get throw IndexOutOfBoundsException before the clipboard is touched.
     */
    private void androidcopytoclipboard(int position) {
        copytext = lstAndroidlist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        // The ClipboardManager is fetched from the system on every tap; nothing is kept between
        // calls.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        // setPrimaryClip replaces whatever the clipboard held before, so only the last tapped code
        // remains.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps as androidcopytoclipboard over lstIphonelist; index 1 copies "*#43#".
     */
    private void iphonecopytoclipboard(int position) {
        copytext = lstIphonelist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstMicrosoftlist; indexes 8 and 9 both copy "*#3370#".
     */
    private void microsoftcopytoclipboard(int position) {
        copytext = lstMicrosoftlist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstBlackBerrylist, valid for indexes 0 to 13.
     */
    private void blackberrycopytoclipboard(int position) {
        copytext = lstBlackBerrylist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstSamsunglist; index 1 copies "*#06#".
     */
    private void samsungcopytoclipboard(int position) {
        copytext = lstSamsunglist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstsonylist; index 3 copies "<**<" exactly as stored.
     */
    private void sonycopytoclipboard(int position) {
        copytext = lstsonylist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstHtclist, valid for indexes 0 to 22.
     */
    private void htccopytoclipboard(int position) {
        copytext = lstHtclist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstLGlist; index 6 copies "*#PWR 668", space included.
     */
    private void lgcopytoclipboard(int position) {
        copytext = lstLGlist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstKarbonnlist, valid for indexes 0 to 16.
     */
    private void karbonncopytoclipboard(int position) {
        copytext = lstKarbonnlist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps over lstChinalist; index 12 copies "*#007#" and index 13 copies "**#0033#".
     */
    private void chinacopytoclipboard(int position) {
        copytext = lstChinalist.get(position).getTvCode();
        copytext = copytext.replace("#", Uri.decode("#"));
        ClipboardManager clipboard = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copytext);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns true only when the system reports an active network that is connected or in the
     * middle of connecting. The ConnectivityManager call requires the ACCESS_NETWORK_STATE
     * permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // The null check comes first because getActiveNetworkInfo returns null when there is no
        // default network. Calling isConnectedOrConnecting on null would throw, so that case
        // returns false instead.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the interstitial to AdUtils for display, then closes with finish() rather than calling
     * super. Whether or not an ad appears, this screen ends.
     */
    @Override
    public void onBackPressed() {
        AdUtils.displayInterstitial(this);
        finish();
    }

    /**
     * Runs when the Complete callback fires. It repeats the ad setup from onCreate, placing a
     * banner in rlAds again and calling loadInterstitial again so onBackPressed has an
     * interstitial to display.
     */
    @Override
    public void onComplete() {
         /*initialize the banner and interstitial Ads */
        AdUtils.displayBanner(rlAds, this);

        AdUtils.loadInterstitial(this);
    }
}
