/*
 * Callback that receives the library book whose reserve button was tapped.
 */
package com.renbeno.school.listner;

import com.renbeno.school.library.LibraryModel;

public interface ReserveItemClickListner {
    void onItemClickListner(LibraryModel libraryModel);
}
