/*
 * Holds one cabinet's record, with every field nullable and defaulted so a partial record still
 * builds. available and isUnavailable derive status from realConnect and put, and distanceConvert
 * formats distance for display.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

data class BikeCabinet(
  val shopId: Int? = 0,
  val devId: String? = "",
  val cityId: String? = "",
  val name: String? = "",
  val address: String? = "",
  val latitudeManual: Double? = 0.0,
  val longitudeManual: Double? = 0.0,
  val faqPhone: String? = "",
  val servicePhone: String? = "",
  val companyId: String? = "",
  val useNum: Int? = 0,
  val workTime: String? = "",
  val isRealConnect: Boolean? = false,
  val show: Boolean? = false,
  val put: Boolean? = false,
  val realConnect: Boolean? = false,
  val emptyCount: Int? = 0,
  val distance: Double? = 0.0,
  val cabinetDetail: List<BikeCabinetType>? = null,
  val img: List<String>? = emptyList(),
  val controlled: Boolean? = false,
  val errorMsg: String? = "",
  val emptyDoorNum: Int? = 0,
  val cabinetErrorStatus: Boolean? = false,
  val bestNear: Boolean? = false,
  val busy: Boolean? = false,
  val installPosition: String? = "",
  val allFull: Boolean? = false,
  val allFault: Boolean? = false,
  val doorNumber: Int? = 0,
  val bookingBatterySwitch: Boolean? = false

) : Data, Serializable {

  /**
   * True only when realConnect and put are both exactly true, so a null in either gives false.
   */
  fun available(): Boolean {
    return realConnect == true && put == true
  }

  /**
   * This is not the negation of available(): only an explicit false counts, so a null flag makes
   * both available() and isUnavailable false.
   */
  val isUnavailable: Boolean
    get() = realConnect == false || put == false

  // Distance in metres as whole "m" below 1000, otherwise whole "km"; empty when unknown or zero
  fun distanceConvert(): String {
    return this.distance.let {

      if (this.distance != 0.0 && it != null) {

        if (it < 1000) {
          // toInt truncates rather than rounds: 999.9 gives "999m" and 1999.0 gives "1km".
          it.toInt().toString().plus("m")
        } else {
          (it / 1000).toInt().toString().plus("km")
        }

      } else {
        ""
      }

    }
  }
}
