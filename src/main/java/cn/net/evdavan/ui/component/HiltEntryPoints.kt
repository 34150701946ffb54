/*
 * H5OfflineBaseFragment uses HiltFragment as its injection base class.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.HiltFragment

typealias Hilt_H5OfflineBaseFragment = HiltFragment
