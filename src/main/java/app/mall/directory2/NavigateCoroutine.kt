package app.mall.directory2

/**
 * 将导航事件发送到导航Flow
 */
internal suspend fun MallDirectorySearchViewModelImpl.navigate(input: ShopRoute) =
    searchKeyFlow.emit(input)
