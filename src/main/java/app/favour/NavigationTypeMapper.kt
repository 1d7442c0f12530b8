package app.favour

/**
 * 画面種別からビジネスロジックが利用する識別子へ変換する。
 */
class NavigationTypeMapper() {

    /**
     * 画面遷移モデルをモール画面用の値に変換する。
     */
    suspend operator fun invoke(intent: MallListIntent.FetchMalls): NavigationType =
        intent.navigationType
}
