// Stand-in for Android-Image-Cropper's CropImageView (the library is not served here): only its
// Guidelines setting, which the crop screen takes. The crop here is made without a crop window,
// so there are no guidelines to show.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { ON }
}
