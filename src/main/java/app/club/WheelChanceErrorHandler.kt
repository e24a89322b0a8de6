package app.club

import api.Resource
import com.app.syrolia.api.Error
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import json.JsonParser

fun wheelChanceErrorHandler(viewModel: ClubViewModel) =
    { responseCode: Int, errorBody: String ->
        try {
            val resError = JsonParser().parse(errorBody, Error::class.java)
            viewModel.wheelChance.j(Resource(Status.ERROR, null, if (resError.msg == "timeout") "اتصال ناموفق" else resError.msg))
        } catch (_: Exception) {
        }
    }
