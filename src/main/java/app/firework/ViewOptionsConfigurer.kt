/*
 * Acts as a function applied to a ViewOptions.Builder: it sets the given feed resource, then sets
 * the player to AUTO screen orientation with the RE_CREATE_ORIENTATION behavior on configuration
 * changes.
 */
package app.firework

import com.zendevia.common.feed.FeedResource
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.playerOptions

class ViewOptionsConfigurer(private val feedResource: FeedResource) : Function1<ViewOptions.Builder, Unit> {
    override fun invoke(viewOptionsBuilder: ViewOptions.Builder) {
        viewOptionsBuilder.baseOptions {
            feedResource(feedResource)
        }

        viewOptionsBuilder.playerOptions {
            screenOrientation(
                orientation = ScreenOrientation.AUTO,
                configurationChangeBehavior = ConfigurationChangeBehavior.RE_CREATE_ORIENTATION
            )
        }
    }
}
