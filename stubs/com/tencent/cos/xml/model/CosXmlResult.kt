// Stand-in for com.tencent.cos.xml.model.CosXmlResult (Tencent COS SDK, not served by any registry).
package com.tencent.cos.xml.model

class CosXmlResult(val accessUrl: String?)
