package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MyRewardScanQRCodeLogic] from the component's own scope, or from the root scope otherwise.
 */
fun KoinComponent.injectMyRewardScanQRCodeLogic(qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): MyRewardScanQRCodeLogic =
    (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
        .get(MyRewardScanQRCodeLogic::class, qualifier, parameters)
