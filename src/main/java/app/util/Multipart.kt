// Multipart helpers of the repositories: a text field as a text/plain body, a file as an image
// part under a form field name. The repositories import them under other names as well (toRequestBody,
// asTextBody, textPart, asFilePart, filePart, toImagePart); createRequestBody / createFilePart are
// the same two taking their subject as an argument.
package app.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

fun String.toTextBody(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

fun File.toFilePart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody("image/*".toMediaTypeOrNull()))

fun createRequestBody(text: String): RequestBody = text.toTextBody()

fun createFilePart(file: File, name: String): MultipartBody.Part = file.toFilePart(name)
