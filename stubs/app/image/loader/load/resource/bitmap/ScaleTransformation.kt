// Stand-in: an obfuscated name the code uses for Glide's FitCenter; hands on to it.
package app.image.loader.load.resource.bitmap

typealias ScaleTransformation = com.bumptech.glide.load.resource.bitmap.FitCenter
