{
  "publicidad": {
    "id": 1,
    "ad_detail_home": "banner-estanteria",
    "ad_detail_home_enabled": true,
    "ad_detail": "banner-diario",
    "ad_detail_enabled": false,
    "ad_saved": "banner-guardados",
    "ad_saved_enabled": false,
    "inter_ad_out": "intersticial-salida",
    "inter_ad_out_quantity": 2,
    "inter_ad_out_enabled": true,
    "inter_ad_detail_in": "intersticial-entrada",
    "inter_ad_detail_in_quantity": 0,
    "inter_ad_detail_in_enabled": false,
    "inter_ad_detail_button": "intersticial-boton",
    "inter_ad_detail_button_quantity": 0,
    "inter_ad_detail_button_enabled": false,
    "inter_ad_detail_back": "intersticial-volver",
    "inter_ad_detail_back_quantity": 0,
    "inter_ad_detail_back_enabled": false,
    "dl_enabled": true,
    "ads_enabled": true,
    "careta_enabled": false
  }
}
