/*
 * ProtocolsFragment extends the shared HiltFragment through this Hilt_ alias.
 */
package cn.net.evdavan.ui.component.pdf

import cn.net.evdavan.HiltFragment

typealias Hilt_ProtocolsFragment = HiltFragment
