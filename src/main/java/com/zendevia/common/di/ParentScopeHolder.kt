package com.zendevia.common.di

import com.zendevia.di.scope.DiScope

/**
 * Keeps the feed view's or story block's DI scope when the fullscreen player takes it over, so the
 * player can unbind it once it is done with it. Null until a view hands its scope over.
 */
class ParentScopeHolder {
    var scope: DiScope? = null
}
