// Stand-in for an R8-merged static holder (not Glide's own code): each member hands on to the
// library function it was made from.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class d_2 {
    private d_2() {}

    /** NavHostFragment.findNavController. */
    public static NavController q(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
