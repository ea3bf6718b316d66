/*
 * Holds one set of advertising settings as a mutable JavaBean. Three slots pair a String
 * identifier with an enabled flag, four inter-prefixed slots add an int quantity to that pair, and
 * three standalone flags cover the rest. An object is built empty, with only an id, or with every
 * field at once, and is then read or changed through plain get/set pairs. No method checks,
 * derives or combines values, so any rule linking a slot's flag, identifier and quantity lives
 * with the callers.
 */
package com.lorrovo.domain;

/**
 * Configuracion de banners, interstitials, etc.
 *
 */
public class Configuracion implements DomainEntity {

    /**
     * Null after the no-arg constructor; getId exposes it through DomainEntity.
     */
    private Long id;

    /**
     * Slot identifier that stays null until set; nothing ties it to its Enabled flag, so a slot
     * can be enabled while its identifier is null.
     */
    private String adDetailHome;
    private boolean adDetailHomeEnabled;

    private String adDetail;
    private boolean adDetailEnabled;

    private String adSaved;
    private boolean adSavedEnabled;

    /**
     * Each inter- slot is a triple of identifier, quantity and flag. The quantity is an unchecked
     * int, so zero or negative values are stored as given and their meaning is left to readers.
     */
    private String interAdOut;
    private int interAdOutQuantity;
    private boolean interAdOutEnabled;

    private String interAdDetailIn;
    private int interAdDetailInQuantity;
    private boolean interAdDetailInEnabled;

    private String interAdDetailButton;
    private int interAdDetailButtonQuantity;
    private boolean interAdDetailButtonEnabled;

    private String interAdDetailBack;
    private int interAdDetailBackQuantity;
    private boolean interAdDetailBackEnabled;

    /**
     * Standalone switches that are not derived from any slot flag; they default to false after the
     * no-arg constructor.
     */
    private boolean dlEnabled;

    private boolean adsEnabled;

    /**
     * Named as a negation, unlike the Enabled flags, so true must not be read the same way as for
     * them; it still defaults to false like the others.
     */
    private boolean imagesDisabled;


    /**
     * Leaves the id and every String null, every flag false and every quantity 0; callers then
     * fill fields through setters.
     */
    public Configuracion(){}

    /**
     * Sets only the id and keeps the no-arg defaults for everything else.
     */
    public Configuracion(Long id){
        this.id = id;
    }

    /**
     * Arguments are positional in field order, and many neighbours share a type. Swapping two of
     * them compiles and silently misassigns, for example passing interAdOutEnabled where
     * adsEnabled belongs, so keep call sites aligned when a field is added or moved.
     */
    public Configuracion(Long id, String adDetailHome, boolean adDetailHomeEnabled, String adDetail, boolean adDetailEnabled, String adSaved, boolean adSavedEnabled, String interAdOut, int interAdOutQuantity, boolean interAdOutEnabled, String interAdDetailIn, int interAdDetailInQuantity, boolean interAdDetailInEnabled, String interAdDetailButton, int interAdDetailButtonQuantity, boolean interAdDetailButtonEnabled, String interAdDetailBack, int interAdDetailBackQuantity, boolean interAdDetailBackEnabled, boolean dlEnabled, boolean adsEnabled, boolean imagesDisabled) {
        this.id = id;
        this.adDetailHome = adDetailHome;
        this.adDetailHomeEnabled = adDetailHomeEnabled;
        this.adDetail = adDetail;
        this.adDetailEnabled = adDetailEnabled;
        this.adSaved = adSaved;
        this.adSavedEnabled = adSavedEnabled;
        this.interAdOut = interAdOut;
        this.interAdOutQuantity = interAdOutQuantity;
        this.interAdOutEnabled = interAdOutEnabled;
        this.interAdDetailIn = interAdDetailIn;
        this.interAdDetailInQuantity = interAdDetailInQuantity;
        this.interAdDetailInEnabled = interAdDetailInEnabled;
        this.interAdDetailButton = interAdDetailButton;
        this.interAdDetailButtonQuantity = interAdDetailButtonQuantity;
        this.interAdDetailButtonEnabled = interAdDetailButtonEnabled;
        this.interAdDetailBack = interAdDetailBack;
        this.interAdDetailBackQuantity = interAdDetailBackQuantity;
        this.interAdDetailBackEnabled = interAdDetailBackEnabled;
        this.dlEnabled = dlEnabled;
        this.adsEnabled = adsEnabled;
        this.imagesDisabled = imagesDisabled;
    }

    /**
     * Satisfies DomainEntity and returns null if no id was given.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdDetailHome() {
        return adDetailHome;
    }

    public void setAdDetailHome(String adDetailHome) {
        this.adDetailHome = adDetailHome;
    }

    /**
     * Boolean accessors use the get prefix, which JavaBeans introspection also accepts, so
     * property names still match the fields.
     */
    public boolean getAdDetailHomeEnabled() {
        return adDetailHomeEnabled;
    }

    public void setAdDetailHomeEnabled(boolean adDetailHomeEnabled) {
        this.adDetailHomeEnabled = adDetailHomeEnabled;
    }

    public String getAdDetail() {
        return adDetail;
    }

    public void setAdDetail(String adDetail) {
        this.adDetail = adDetail;
    }

    public boolean getAdDetailEnabled() {
        return adDetailEnabled;
    }

    public void setAdDetailEnabled(boolean adDetailEnabled) {
        this.adDetailEnabled = adDetailEnabled;
    }

    public String getAdSaved() {
        return adSaved;
    }

    public void setAdSaved(String adSaved) {
        this.adSaved = adSaved;
    }

    public boolean getAdSavedEnabled() {
        return adSavedEnabled;
    }

    public void setAdSavedEnabled(boolean adSavedEnabled) {
        this.adSavedEnabled = adSavedEnabled;
    }

    public String getInterAdOut() {
        return interAdOut;
    }

    public void setInterAdOut(String interAdOut) {
        this.interAdOut = interAdOut;
    }

    /**
     * Returns the count exactly as set, with no clamping.
     */
    public int getInterAdOutQuantity() {
        return interAdOutQuantity;
    }

    public void setInterAdOutQuantity(int interAdOutQuantity) {
        this.interAdOutQuantity = interAdOutQuantity;
    }

    public boolean getInterAdOutEnabled() {
        return interAdOutEnabled;
    }

    public void setInterAdOutEnabled(boolean interAdOutEnabled) {
        this.interAdOutEnabled = interAdOutEnabled;
    }

    public String getInterAdDetailIn() {
        return interAdDetailIn;
    }

    public void setInterAdDetailIn(String interAdDetailIn) {
        this.interAdDetailIn = interAdDetailIn;
    }

    public int getInterAdDetailInQuantity() {
        return interAdDetailInQuantity;
    }

    public void setInterAdDetailInQuantity(int interAdDetailInQuantity) {
        this.interAdDetailInQuantity = interAdDetailInQuantity;
    }

    public boolean getInterAdDetailInEnabled() {
        return interAdDetailInEnabled;
    }

    public void setInterAdDetailInEnabled(boolean interAdDetailInEnabled) {
        this.interAdDetailInEnabled = interAdDetailInEnabled;
    }

    public String getInterAdDetailButton() {
        return interAdDetailButton;
    }

    public void setInterAdDetailButton(String interAdDetailButton) {
        this.interAdDetailButton = interAdDetailButton;
    }

    public int getInterAdDetailButtonQuantity() {
        return interAdDetailButtonQuantity;
    }

    public void setInterAdDetailButtonQuantity(int interAdDetailButtonQuantity) {
        this.interAdDetailButtonQuantity = interAdDetailButtonQuantity;
    }

    public boolean getInterAdDetailButtonEnabled() {
        return interAdDetailButtonEnabled;
    }

    public void setInterAdDetailButtonEnabled(boolean interAdDetailButtonEnabled) {
        this.interAdDetailButtonEnabled = interAdDetailButtonEnabled;
    }

    public String getInterAdDetailBack() {
        return interAdDetailBack;
    }

    public void setInterAdDetailBack(String interAdDetailBack) {
        this.interAdDetailBack = interAdDetailBack;
    }

    public int getInterAdDetailBackQuantity() {
        return interAdDetailBackQuantity;
    }

    public void setInterAdDetailBackQuantity(int interAdDetailBackQuantity) {
        this.interAdDetailBackQuantity = interAdDetailBackQuantity;
    }

    public boolean getInterAdDetailBackEnabled() {
        return interAdDetailBackEnabled;
    }

    public void setInterAdDetailBackEnabled(boolean interAdDetailBackEnabled) {
        this.interAdDetailBackEnabled = interAdDetailBackEnabled;
    }

    public boolean getDlEnabled() {
        return dlEnabled;
    }

    public void setDlEnabled(boolean dlEnabled) {
        this.dlEnabled = dlEnabled;
    }

    public boolean getAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    /**
     * Returns the stored flag directly; it is not computed from adsEnabled or any other field.
     */
    public boolean getImagesDisabled() {
        return imagesDisabled;
    }

    public void setImagesDisabled(boolean imagesDisabled) {
        this.imagesDisabled = imagesDisabled;
    }
}
