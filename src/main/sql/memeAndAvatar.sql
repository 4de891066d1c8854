-- The asset memeAndAvatar.db of module_love: the tables ImageDatabase_Impl validates, biaoqing
-- (read by MemeDao_Impl, also as MemeDao's ImageData view: id and image_url) and AvatarImage (read
-- by AvatarDao, which orders its pages by id).
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `biaoqing` (`bianhao` INTEGER NOT NULL, `status` INTEGER NOT NULL, `biaoti` TEXT NOT NULL, `label_list` TEXT NOT NULL, `image_list` TEXT NOT NULL, PRIMARY KEY(`bianhao`));
CREATE TABLE IF NOT EXISTS `AvatarImage` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `title` TEXT NOT NULL, `size` TEXT NOT NULL, `duration` TEXT NOT NULL, `video_url` TEXT NOT NULL, `img_url` TEXT NOT NULL, `classify` TEXT NOT NULL, `dir_name` TEXT, PRIMARY KEY(`id`));
CREATE VIEW IF NOT EXISTS `ImageData` AS SELECT bianhao AS id, image_list AS image_url FROM biaoqing;

-- 12 memes of four images each, 48 URLs: rows 1-10 are still images (meme/p1.png .. p40.png),
-- rows 11 and 12 GIFs (meme/g1.gif .. g8.gif). image_list is a JSON array of URLs.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 12),
k(j) AS (VALUES (1), (2), (3), (4))
INSERT INTO biaoqing
SELECT i, 0,
       '["' || substr('可爱狗狗魔性猫咪搞笑', 2 * ((i - 1) % 5) + 1, 2) || '"]',
       iif(i <= 10, '["静态"]', ''),
       (SELECT json_group_array(iif(i <= 10,
                   printf('https://static.example/meme/p%d.png', (i - 1) * 4 + j),
                   printf('https://static.example/meme/g%d.gif', (i - 11) * 4 + j))) FROM k)
FROM n;

-- 40 couple avatars: img_url is the thumbnail avatar/sN.png the grids show, video_url the
-- picture the detail screen shows and saves, avatar/lN.png.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 40)
INSERT INTO AvatarImage
SELECT i, i, printf('情侣头像%d', i), printf('%d.%dM', 1 + i % 3, i % 10), printf('00:%02d', 5 + i % 20),
       printf('https://static.example/avatar/l%d.png', i), printf('https://static.example/avatar/s%d.png', i),
       substr('甜蜜可爱简约卡通', 2 * ((i - 1) % 4) + 1, 2), iif(i % 5 = 0, NULL, printf('couple%d', 1 + (i - 1) / 10))
FROM n;
