// Stand-in for com.skydoves.landscapist.glide.GlideImageState (landscapist-glide 2.x: not served by the registry):
// the state of one image request that GlideImage reports to its onImageStateChanged listener and hands to its
// loading / success / failure slots.
package com.skydoves.landscapist.glide

sealed class GlideImageState {
    /** No request started yet. */
    data object None : GlideImageState()

    /** The request is running. */
    data object Loading : GlideImageState()

    /** The image arrived: data is the Drawable (or Bitmap) Glide delivered. */
    data class Success(val data: Any?) : GlideImageState()

    /** The request failed: data is the error drawable Glide gave, if any. */
    data class Failure(val data: Any?, val reason: Throwable?) : GlideImageState()
}
