// Stand-in: an obfuscated name the code uses for Glide's DrawableTransitionOptions; hands on to its base.
package app.image.loader.load.resource.drawable

import app.image.loader.TransitionOptionsHolder

class CrossFadeFactory : TransitionOptionsHolder()
