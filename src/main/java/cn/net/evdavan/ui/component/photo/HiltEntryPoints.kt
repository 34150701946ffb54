/*
 * PhotoActivity extends the shared HiltActivity through this Hilt_ alias.
 */
package cn.net.evdavan.ui.component.photo

import cn.net.evdavan.HiltActivity

typealias Hilt_PhotoActivity = HiltActivity
