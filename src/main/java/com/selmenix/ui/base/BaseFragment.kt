/*
 * A shared Fragment base with no behaviour of its own, which ContentFragment extends.
 */
package com.selmenix.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {
}
