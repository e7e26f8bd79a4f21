/*
 * Concrete BaseResponse whose data payload is a single Content object.
 */
package com.selmenix.datasource.remote.model.content

import com.selmenix.datasource.remote.model.BaseResponse

class ContentResponse : BaseResponse<Content>()
