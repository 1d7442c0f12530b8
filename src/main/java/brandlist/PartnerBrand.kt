package brandlist

/**
 * The partner brands whose account binding has a default link when the API gives none, keyed by
 * the partner's ksAppId. SMT's link takes the language in its {{lang}} placeholder. The links are
 * placeholders on the app's placeholder host.
 */
enum class PartnerBrand(val brandId: String, val defaultBindingLink: String?) {
    SMT("SMT", "https://www.mall.example/partner/smt/binding?lang={{lang}}"),
    YATA("YATA", "https://www.mall.example/partner/yata/binding"),
}
