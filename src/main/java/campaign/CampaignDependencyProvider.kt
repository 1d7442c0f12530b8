/*
 * Gives campaign dependencies through a no-argument action. The selector set at construction
 * decides what each invoke returns: either the Koin scope registered under the id
 * "CampaignScopeComponent", or the CampaignDataStore injected from the component's own scope.
 */
package campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent
import app.function.NoArgAction
import org.koin.core.qualifier.TypeQualifier

class CampaignDependencyProvider(
    private val component: CampaignScopeComponent,
    private val selector: Int
) :
    NoArgAction {
        // 0: the campaign scope (reused if already registered), otherwise: the campaign data store from that scope
        override fun invoke(): Any = when(selector) {
            0 -> {
                val koin = component.getKoin()
                // Looking up the id first means repeated invokes return the already registered
                // scope instead of creating another one under the same id.
                koin.scopeRegistry.getScopeOrNull("CampaignScopeComponent")
                    ?: koin.createScope(
                        "CampaignScopeComponent",
                        TypeQualifier(CampaignScopeComponent::class)
                    )
            }
            else -> component.scope.inject<CampaignDataStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED).value
        }
    }
