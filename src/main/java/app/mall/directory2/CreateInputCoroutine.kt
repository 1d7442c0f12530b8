package app.mall.directory2

/**
 * 将输入事件发送到输入Flow
 */
internal suspend fun MallDirectorySearchViewModelImpl.createInput(input: ShopAction) =
    searchKeyInput.emit(input)
