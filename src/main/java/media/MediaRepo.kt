// The media repository UserProfileVM is given; no call of it is made yet.
package media

import app.base.vm.BaseRepo
import javax.inject.Inject

class MediaRepo @Inject constructor() : BaseRepo()
